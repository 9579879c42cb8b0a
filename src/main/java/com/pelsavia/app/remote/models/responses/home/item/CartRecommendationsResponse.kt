/*
 * Content block that uses HitsItemResponse as its payload, the same shape several sibling blocks
 * share.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class CartRecommendationsResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
