/*
 * Carries a product badge's id, title and color text.
 */
package com.pelsavia.app.remote.models.responses.products

data class ProductBadgeResponse(
    val id: Int,
    val title: String,
    val color: String
)
