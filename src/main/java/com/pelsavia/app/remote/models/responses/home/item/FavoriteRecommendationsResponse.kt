/*
 * Content block carrying a HitsItemResponse payload, the same shape as the cart and hits blocks.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class FavoriteRecommendationsResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
