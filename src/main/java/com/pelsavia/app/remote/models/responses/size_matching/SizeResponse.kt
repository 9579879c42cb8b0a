/*
 * This is the Gson-mapped size entry. A null name or value becomes an empty string in the
 * resulting Size.
 */
package com.pelsavia.app.remote.models.responses.size_matching

import com.google.gson.annotations.SerializedName

data class SizeResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
) {

    fun mapToDomain() = Size(
        name = name.orEmpty(),
        value = value.orEmpty()
    )
}
