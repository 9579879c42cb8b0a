/*
 * Shows the cart's groups in the main listing recycler and keeps the bottom button in step with
 * them. Each emission clears the adapter first, and null stops there. An empty list shows the
 * empty-cart view with a catalog button and asks the fragment for the cart number again. A
 * non-empty list sets the button state, replaces the empty views with the recycler, turns the
 * toolbar subtitle on and passes fragment.items to the adapter.
 */
package com.pelsavia.app.view.cart

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.MessageBannerItem
import com.pelsavia.app.viewmodel.cart.items.PriceCartItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group

import kotlinx.coroutines.flow.FlowCollector

internal class CartFragmentCollectListing(
    private  val fragment: CartFragment
) : FlowCollector<List<Group>?> {
    override suspend fun emit(value: List<Group>?) {
        val binding = fragment.listingBinding
        fragment.itemsAdapter.update(emptyList());
        binding.run {
            if (value === null) {
                return;
            } else {
                if (value!!.isEmpty()) {
                    bt.btnShow.enable(true)
                    fragment.itemsAdapter.update(emptyList())
                    emptyCart.visible()
                    categoryListingRecycler.invisible()
                    bt.btnShow.isLoading = false
                    bt.btnShow.text = fragment.getString(R.string.go_to_catalog)
                    bt.buttonPanel.visible()
                    // This is called after emptyCart is made visible. The cart number collector in
                    // this package blanks the subtitle whenever emptyCart is visible.
                    fragment.collectCartNumber()
                } else {
                    // all returns true for an empty sequence. So a list with groups but no
                    // PriceCartItem, such as banners only, also disables the button and shows the
                    // out-of-stock text.
                    val product: Boolean = value
                        .filterIsInstance<PriceCartItem>()
                        .all { item -> item.cart.products.all { size -> size.size.outOfStock } };
                    val isAllProductsOutOfStock = product;
                    if (isAllProductsOutOfStock) {
                        bt.btnShow.disable()
                        bt.btnShow.text = fragment.getString(R.string.all_products_are_out_of_stock)
                    } else {
                        // If a product is in stock, the button stays enabled unless a banner
                        // reports that pay or prepay is unavailable.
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
                    binding.emptyCategoryListingRecycler.invisible()
                    fragment.listingBinding.bt.btnShow.isLoading = false
                    binding.emptyCart.gone()
                    binding.categoryListingRecycler.visible()
                    fragment.listingBinding.toolbar.setVisibleSubTitle(true)
                    fragment.positionButtonPanel = -1
                    // The adapter receives the list stored on the fragment, so fragment.items
                    // always matches what is displayed after this emission.
                    fragment.items = value!!
                    // Cached views are cleared from the pool before the new list is bound.
                    categoryListingRecycler.recycledViewPool.clear()
                    fragment.itemsAdapter.update(fragment.items)
                }
            }
        }
    }
}
