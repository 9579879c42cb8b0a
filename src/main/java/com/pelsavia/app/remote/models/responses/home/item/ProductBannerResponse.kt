/*
 * Content block with one ProductBannerItemResponse, unlike ProductBannersResponse, which holds a
 * list of items instead.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.ProductBannerItemResponse

class ProductBannerResponse(
    val content: ProductBannerItemResponse,
) : ContentBlockResponse()
