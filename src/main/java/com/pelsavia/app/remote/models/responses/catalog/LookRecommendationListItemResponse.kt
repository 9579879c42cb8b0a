/*
 * Pairs one look's optional image with the light products it contains.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

class LookRecommendationListItemResponse(val image: String?, val products: List<ProductLightItemResponse>?)
