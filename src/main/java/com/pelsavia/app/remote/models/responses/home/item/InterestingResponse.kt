/*
 * Content block wrapping HitsItemResponse; as a plain class it uses identity equality, not
 * field-wise comparison.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class InterestingResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
