/*
 * Content block with a nullable list of banner items and its own deeplink, either of which may be
 * null.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.BannerItemResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse

class BannerResponse(
    val content: List<BannerItemResponse>?,
    val deeplink: String?,
) : ContentBlockResponse()
