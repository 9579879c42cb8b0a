/*
 * Groups a product's id, name, brand and color as text with a Double price.
 */
package com.pelsavia.app.models.products

data class ProductForAnalytics(
    val id: String,
    val name: String,
    val brand: String,
    val color: String,
    val price: Double
)
