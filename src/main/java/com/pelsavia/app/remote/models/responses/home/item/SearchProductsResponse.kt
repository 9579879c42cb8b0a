/*
 * Subclass of ContentBlockResponse whose only data is one SearchProductsItemResponse, held in
 * content.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.SearchProductsItemResponse

class SearchProductsResponse(
    val content: SearchProductsItemResponse
) : ContentBlockResponse()
