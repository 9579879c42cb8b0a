package com.pelsavia.app.models.products

/**
 * One named characteristic of a product and its text.
 */
data class ProductCharacteristicDom(
    val name: String,
    val content: String
)
