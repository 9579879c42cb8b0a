/*
 * Has the same banner shape as ProductBannerItemResponse but no id field, and all fields are
 * nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class ProductBannersItemResponse(
    val name: String?,
    val subtitle: String?,
    val deeplink: String?,
    val thumbnail: ImageItemResponse?
)
