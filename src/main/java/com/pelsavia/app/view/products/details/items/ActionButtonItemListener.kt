/*
 * Callbacks through which an item receives favorite, cart-count and loading-state changes.
 */
package com.pelsavia.app.view.products.details.items

interface ActionButtonItemListener {
    fun updateStateFavorite(newState: Boolean)
    fun updateCountItemInCart(newCount: Int)
    fun updateProgressState(isLoading: Boolean)
}
