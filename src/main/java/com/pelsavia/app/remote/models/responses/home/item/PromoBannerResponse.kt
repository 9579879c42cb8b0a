/*
 * Content block wrapping one PromoBannerItemResponse under content, as a subclass of
 * ContentBlockResponse.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.PromoBannerItemResponse

class PromoBannerResponse(
    val content: PromoBannerItemResponse,
) : ContentBlockResponse()
