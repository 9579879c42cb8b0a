/*
 * Category entry in a content block, read by Gson; has_subcategories and title_color are mapped to
 * camelCase explicitly.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys stay null.
 */
data class ContentCategoryResponse(
    val id: Long?,
    val url: String?,
    val name: String?,
    @SerializedName("has_subcategories")
    val hasSubcategories: Boolean?,
    val deeplink: String?,
    val thumbnail: String?,
    @SerializedName("title_color")
    val titleColor: String?,
    val title: String?,
    val image: ImageResponse?
)
