/*
 * Content block carrying one BrandRecommendationsItemResponse under content, declared with a
 * non-null Kotlin type.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.BrandRecommendationsItemResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse

class BrandRecommendationsResponse(
    val content: BrandRecommendationsItemResponse,
) : ContentBlockResponse()
