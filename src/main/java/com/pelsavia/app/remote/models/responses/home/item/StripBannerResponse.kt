/*
 * Subclass of ContentBlockResponse whose only data is one StripBannerItemResponse, held in
 * content.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.StripBannerItemResponse

class StripBannerResponse(
    val content: StripBannerItemResponse
) : ContentBlockResponse()
