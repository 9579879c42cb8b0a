/*
 * Content block holding a list of ProductBannersItemResponse, the plural counterpart of
 * ProductBannerResponse's single-item payload.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.ProductBannersItemResponse

class ProductBannersResponse(
    val content: List<ProductBannersItemResponse>,
) : ContentBlockResponse()
