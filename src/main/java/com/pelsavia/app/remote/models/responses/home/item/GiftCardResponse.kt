/*
 * Content block whose single content field holds a GiftCardContentResponse and extends
 * ContentBlockResponse.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.GiftCardContentResponse

class GiftCardResponse(
    val content: GiftCardContentResponse,
) : ContentBlockResponse()
