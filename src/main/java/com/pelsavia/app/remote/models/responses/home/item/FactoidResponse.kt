/*
 * Content block wrapping one FactoidItemResponse; as a plain class its equality is identity only.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.FactoidItemResponse

class FactoidResponse(
    val content: FactoidItemResponse,
) : ContentBlockResponse()
