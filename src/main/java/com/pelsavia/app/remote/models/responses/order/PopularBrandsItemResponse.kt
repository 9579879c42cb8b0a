/*
 * Describes a brand entry with an id, name, logo and deeplink; each field reads its same-named
 * JSON key and may be null.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class PopularBrandsItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)
