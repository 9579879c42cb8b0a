/*
 * Turns the fragment's setVisibleToolbar into a Boolean callback that can be passed to other code.
 */
package com.pelsavia.app.view.products.list

class ToolbarVisibilityAction(private val fragment: ProductsListFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.setVisibleToolbar(isVisible)
    }
}
