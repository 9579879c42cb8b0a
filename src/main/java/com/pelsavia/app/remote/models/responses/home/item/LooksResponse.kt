/*
 * Content block whose single content field carries a LooksItemResponse, with no nullable fields
 * declared.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.LooksItemResponse

class LooksResponse(
    val content: LooksItemResponse,
) : ContentBlockResponse()
