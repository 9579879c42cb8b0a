/*
 * ContentBlockResponse subtype wrapping HitsItemResponse; only its class tells it apart from
 * sibling hit blocks.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class HitsCartResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
