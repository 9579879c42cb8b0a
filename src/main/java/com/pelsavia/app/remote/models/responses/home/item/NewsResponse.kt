/*
 * Content block carrying one NewsItemResponse as content, extending ContentBlockResponse like the
 * other item classes.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.NewsItemResponse

class NewsResponse(
    val content: NewsItemResponse,
) : ContentBlockResponse()
