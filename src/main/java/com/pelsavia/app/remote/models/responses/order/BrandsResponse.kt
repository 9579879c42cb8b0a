/*
 * Holds one brand, an id and a name, both nullable in JSON.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class BrandsResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
