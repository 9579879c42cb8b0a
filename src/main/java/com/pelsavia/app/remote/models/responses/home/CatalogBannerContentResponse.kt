/*
 * Holds a catalog banner's two link targets, url and deeplink, plus its image, each nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class CatalogBannerContentResponse(
    val url: String?,
    val deeplink: String?,
    val image: ImageItemResponse?,
)
