/*
 * Subclass of ContentBlockResponse carrying one SpecialForYouItemResponse;
 * SpecialForYouCartResponse wraps the same payload type.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.SpecialForYouItemResponse

class SpecialForYouResponse(
    val content: SpecialForYouItemResponse
) : ContentBlockResponse()
