package com.pelsavia.app.models.products

/**
 * A recommendation block of a product card; type tells how content is shown ("products" or
 * "categories").
 */
data class ProductRecommendationDom(
    val type: String,
    val content: ContentDom
)
