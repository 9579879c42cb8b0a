/*
 * Adds a top margin equal to the toolbar's height to the listing recycler while the toolbar is
 * visible, and sets it back to zero when hidden.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.base.extensions.updateMargin

class RecyclerViewMarginHandler(private val fragment: ProductsListFragment) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        with(fragment.listingBinding) {
            if (isVisible) {
                // The toolbar height is only known after layout
                toolbar.post {
                    // The height is read inside the posted block, so a 56-pixel toolbar gives a
                    // 56-pixel top margin.
                    categoryListingRecycler.updateMargin(top = toolbar.height)
                }
            } else {
                categoryListingRecycler.updateMargin(top = 0)
            }
        }
    }
}
