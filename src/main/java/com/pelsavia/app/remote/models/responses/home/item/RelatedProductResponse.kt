/*
 * Wraps a single HitsItemResponse as the content of a ContentBlockResponse subtype.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class RelatedProductResponse(
    val content: HitsItemResponse
) : ContentBlockResponse()
