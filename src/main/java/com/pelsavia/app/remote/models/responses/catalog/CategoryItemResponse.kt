/*
 * Single category entry where the has_subcategories and title_color keys map to camelCase fields,
 * and every field is nullable.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.google.gson.annotations.SerializedName

data class CategoryItemResponse(
    val name: String?,
    val id: Long?,
    val url: String?,
    @SerializedName("has_subcategories")
    val hasSubcategories: Boolean?,
    val deeplink: String?,
    val thumbnail: String?,
    @SerializedName("title_color")
    val titleColor: String?,
    val title: String?,
)
