/*
 * Describes one product banner with an id, name, subtitle, deeplink and thumbnail, all nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class ProductBannerItemResponse(
    val id: String?,
    val name: String?,
    val subtitle: String?,
    val deeplink: String?,
    val thumbnail: ImageItemResponse?
)
