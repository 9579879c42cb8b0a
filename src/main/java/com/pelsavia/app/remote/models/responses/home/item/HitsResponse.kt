/*
 * Content block holding one HitsItemResponse under content, sharing that payload shape with
 * several sibling classes.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse

class HitsResponse(
    val content: HitsItemResponse,
) : ContentBlockResponse()
