/*
 * Shows the cart's groups in the empty-cart layout of the listing binding and sets the main
 * button's state. Each emission first clears the adapter, and null stops there. An empty list
 * turns the button into a catalog link and asks the fragment for the cart number again. A
 * non-empty list decides whether the button is enabled, stores the list on the fragment and gives
 * it to the adapter.
 */
package com.pelsavia.app.view.cart

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.MessageBannerItem
import com.pelsavia.app.viewmodel.cart.items.PriceCartItem
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group

import kotlinx.coroutines.flow.FlowCollector

internal class CartFragmentCollectEmptyListing(
    private val fragment: CartFragment
) : FlowCollector<List<Group>?> {
    override suspend fun emit(value: List<Group>?) {
        // This runs before the null check, so even a null emission leaves the adapter empty.
        fragment.itemsAdapter.update(emptyList())
        fragment.listingBinding.run {
            if (value == null) return
            else {
                if (value!!.isEmpty()) {
                    bt.btnShow.enable(true)
                    fragment.itemsAdapter.update(emptyList())
                    emptyCart.visible()
                    emptyCategoryListingRecycler.visible()
                    bt.btnShow.isLoading = false
                    bt.btnShow.text = fragment.getString(R.string.go_to_catalog)
                    bt.buttonPanel.visible()
                    fragment.collectCartNumber()
                } else {
                    // This is true when every PriceCartItem has only out-of-stock products.
                    // Because all on an empty sequence is true, a list with no PriceCartItem also
                    // counts as all out of stock.
                    val product: Boolean = value
                        .filterIsInstance<PriceCartItem>()
                        .all { cartItem -> cartItem.cart.products.all { it.size.outOfStock } }
                    val isAllProductsOutOfStock = product
                    if (isAllProductsOutOfStock) {
                        bt.btnShow.disable()
                        bt.btnShow.text = fragment.getString(R.string.all_products_are_out_of_stock)
                    } else {
                        // This is reached only when some product is in stock. A banner flagging
                        // pay or prepay as unavailable disables the button but keeps its text.
                        if (value
                                .filterIsInstance<MessageBannerItem>()
                                .any {
                                    it.isPayOrPrepayUnavailable
                                }
                        ) {
                            bt.btnShow.disable()
                        } else {
                            bt.btnShow.enable(true)
                        }
                    }

                    fragment.listingBinding.bt.btnShow.isLoading = false
                    emptyCart.visible()
                    emptyCategoryListingRecycler.visible()
                    categoryListingRecycler.invisible()
                    fragment.items = value!!
                    // Cached views are dropped from the recycler's pool before the new items are
                    // bound.
                    emptyCategoryListingRecycler.recycledViewPool.clear()
                    fragment.itemsAdapter.update(fragment.items)
                }
            }
        }
    }
}
