/*
 * Wraps a HitsItemResponse as a ContentBlockResponse subtype; as a plain class it compares by
 * identity.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class AlternativesResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
