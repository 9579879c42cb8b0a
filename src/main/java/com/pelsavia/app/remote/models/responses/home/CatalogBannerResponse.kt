/*
 * Wraps nullable catalog banner content with an on flag read from the JSON key is_on.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName

data class CatalogBannerResponse(
    @SerializedName("is_on")
    val isOn: Boolean?,
    val content: CatalogBannerContentResponse?,
)
