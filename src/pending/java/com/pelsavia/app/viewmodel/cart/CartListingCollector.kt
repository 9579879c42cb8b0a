package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.utils.items.factory.EmptyContentBlockItemsFactory
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the empty-cart content blocks: shows error alerts carried by the result,
 * builds the empty-cart items and updates the bottom bar counter.
 */
@Suppress("UNCHECKED_CAST")
internal class CartListingCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val cartViewModel: CartViewModel,
    private val listing: CartDom
) : FlowCollector<Result<T>> {
    /**
     * Loading is hidden on both branches. A failure goes to processError and leaves the cart
     * blocks untouched.
     */
    override suspend fun emit(value: Result<T>) {
        if(value.isSuccess) {
            baseViewModel.hideLoading()
            value.asSuccess().run {
                // An Empty success has no blocks, so an empty list is applied and messages are not
                // checked.
                if(value.asSuccess() is Result.Success.Empty) {
                    applyBlocks(data = emptyList())
                    cartViewModel.hideLoading()
                } else if (messages?.state is ErrorMessagesDom) {
                    // Error messages inside a success raise a top alert, but the blocks are still
                    // applied.
                    baseViewModel.messageErrorAnalysis(messages?.state as ErrorMessagesDom)?.also {
                        baseViewModel.alertsTopSharedFlow.emit(it)
                    }
                    // The cast assumes T is an ArrayList of HomeContentDom; anything else throws
                    // ClassCastException.
                    applyBlocks(data = this.value as ArrayList<HomeContentDom>)
                    cartViewModel.hideLoading()
                } else {
                    applyBlocks(data = this.value as ArrayList<HomeContentDom>)
                    cartViewModel.hideLoading()
                }
            }
        } else {
            baseViewModel.hideLoading()
            baseViewModel.processError(value.asFailure())
        }
    }

    /**
     * blocks is replaced, but listingEmptyCart is appended to without clearing, so each call adds
     * items.
     */
    private fun applyBlocks(data: List<HomeContentDom>) {
        cartViewModel.blocks = data
        cartViewModel.blocks.forEach { cartBlock ->
            if(cartBlock is ProductContentDom) {
                // Each ProductContentDom block overwrites the products, so the last one wins.
                cartViewModel.setProducts(products = cartBlock.content.productLightResponses)
            }
        }
        cartViewModel.listingEmptyCart.addAll(
            EmptyContentBlockItemsFactory.createItemsFromBlocks(
                groupBlocks = cartViewModel.blocks.toList(),
                onLookClick = cartViewModel::openLooks,
                onBestsellerNewArrivalsClick = cartViewModel::sendDeeplink,
                onFilterClick = cartViewModel::openListing
            )
        )
        // Emission is launched, not awaited, so it can run after the counter update below.
        cartViewModel.launchMain { cartViewModel.emitEmptyCartItems() }
        // The count comes from the listing given at construction, not from the received blocks.
        cartViewModel.bottomNavBarInteractor.setCountForProductsAndFavorites(listing.products.size)
        cartViewModel.setLastDeleteProduct(null)
    }
}
