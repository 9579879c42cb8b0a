/*
 * Wraps HitsItemResponse as its own block type, told apart from other hit blocks only by class.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class HitsCategoryResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
