/*
 * Holds only an item count for the cart.
 */
package com.pelsavia.app.models.cart

data class CartShortDom(
    val itemCount: Int,
)
