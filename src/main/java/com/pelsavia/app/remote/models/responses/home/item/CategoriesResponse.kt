/*
 * Content block whose content is a single CategoryBlockResponse, exposed through the shared
 * ContentBlockResponse base type.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.CategoryBlockResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse

class CategoriesResponse(
    val content: CategoryBlockResponse,
) : ContentBlockResponse()
