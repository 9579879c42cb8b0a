/*
 * When true is received, the main cart recycler jumps back to its first item with zero offset;
 * false does nothing.
 */
package com.pelsavia.app.view.cart

import androidx.recyclerview.widget.LinearLayoutManager

internal class CartFragmentCollectUpScroll(
    private val fragment: CartFragment
) : (Boolean) -> Unit {
    override fun invoke(scrollUp: Boolean) {
        // The cast throws unless the recycler's layout manager is a LinearLayoutManager.
        if (scrollUp) {
            (fragment.listingBinding.categoryListingRecycler.layoutManager as LinearLayoutManager).
                scrollToPositionWithOffset(
                0,
                0)
        }
    }
}
