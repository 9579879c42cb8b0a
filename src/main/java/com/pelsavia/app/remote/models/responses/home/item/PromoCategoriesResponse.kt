/*
 * Content block that uses the products ContentResponse payload, the same content type as
 * ProductResponse.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.products.ContentResponse

class PromoCategoriesResponse(
    val content: ContentResponse,
) : ContentBlockResponse()
