/*
 * Subclass of ContentBlockResponse carrying one SpecialForYouItemResponse; SpecialForYouResponse
 * wraps the same payload type.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.SpecialForYouItemResponse

class SpecialForYouCartResponse(
    val content: SpecialForYouItemResponse
) : ContentBlockResponse()
