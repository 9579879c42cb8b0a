/*
 * Content block whose content is a ContentResponse from the products package, also used by
 * PromoCategoriesResponse.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.products.ContentResponse

class ProductResponse(
    val content: ContentResponse,
) : ContentBlockResponse()
