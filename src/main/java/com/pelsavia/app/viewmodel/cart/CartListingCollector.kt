/*
 * Handles each Result emitted for one cart snapshot (listing), and picks its path by whether that
 * snapshot has products. A success is unpacked into HomeContentDom blocks, which are stored on
 * CartViewModel as blocks and products. The blocks are then turned into screen items by a block
 * item factory and appended to listingEmptyCart or listingCart. The list is then pushed to the
 * screen through a CartViewModel extension started with launchMain. Failures go to
 * BaseViewModel.processError, and error messages inside a success become top alerts while the
 * blocks are still applied.
 */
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
import kotlinx.coroutines.flow.collect

/**
 * Collects the content blocks of the cart screen. For an empty cart: shows error alerts carried by
 * the result, builds the empty-cart items and updates the bottom bar counter. For a cart with
 * products: turns the recommendation blocks into cart screen items, appended after the items
 * already present.
 */
@Suppress("UNCHECKED_CAST")
internal class CartListingCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val cartViewModel: CartViewModel,
    private val listing: CartDom
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // The path depends only on the listing given at construction, so every emission to one
        // collector takes the same path.
        if (listing.products.isEmpty()) emitEmptyCart(value) else emitCart(value)
    }

    private suspend fun emitEmptyCart(value: Result<T>) {
        if(value.isSuccess) {
            baseViewModel.hideLoading()
            value.asSuccess().run {
                // Inside run, plain value still means the parameter, because locals take
                // precedence over receiver members, which is why the payload is read as
                // this.value. An Empty success still builds items and updates the counter, just
                // from no blocks.
                if(value.asSuccess() is Result.Success.Empty) {
                    applyBlocks(data = emptyList())
                    cartViewModel.hideLoading()
                } else if (messages?.state is ErrorMessagesDom) {
                    // messageErrorAnalysis may return null, and then no alert is emitted; the
                    // blocks are applied either way.
                    baseViewModel.messageErrorAnalysis(messages?.state as ErrorMessagesDom)?.also {
                        baseViewModel.alertsTopSharedFlow.emit(it)
                    }
                    // A non-empty success must carry an ArrayList of HomeContentDom, or this
                    // unchecked cast throws ClassCastException.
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

    private fun applyBlocks(data: List<HomeContentDom>) {
        cartViewModel.blocks = data.toMutableList()
        // Each ProductContentDom overwrites products, so the last one wins: blocks [A, B] leave
        // B's product list.
        cartViewModel.blocks.forEach { cartBlock ->
            if(cartBlock is ProductContentDom) {
                cartViewModel.products = cartBlock.content.productLightResponses
            }
        }
        cartViewModel.listingEmptyCart.addAll(
            EmptyContentBlockItemsFactory.createItemsFromBlocks(
                blocks = cartViewModel.blocks.toList(),
                deeplinkListener = CartDeeplinkListener(cartViewModel),
                productListener = CartResultProductClickListener(cartViewModel),
                favoritesListener = CartFavoriteClickListener(cartViewModel)
            )
        )
        cartViewModel.launchMain { cartViewModel.emitEmptyCartItems() }
        // applyBlocks is reached only for a listing with no products, so the count passed here is
        // always 0.
        cartViewModel.bottomNavBarInteractor.setCountForProductsAndFavorites(listing.products.size)
        // With this cleared, a later updateListingCartAndPromo does not set _upScroll unless
        // lastDeleteProduct is assigned again.
        cartViewModel.lastDeleteProduct = null
    }

    private suspend fun emitCart(result: Result<T>) {
        val baseModel = baseViewModel
        val viewModel = cartViewModel
        // Loading on the base view model is hidden before the result is checked, so it is cleared
        // for failures too.
        baseModel.hideLoading()
        if (result.isSuccess) {
            val success = result.asSuccess()
            val blocks = if (success is Result.Success.Empty) {
                arrayListOf<HomeContentDom>()
            } else {
                if (success.messages?.state is ErrorMessagesDom) {
                    val messages = baseModel.messageErrorAnalysis(
                        success.messages?.state as ErrorMessagesDom
                    )
                    messages?.let {
                        baseModel.alertsTopSharedFlow.emit(it)
                    }
                }
                success.value as ArrayList<HomeContentDom>
            }

            viewModel.blocks = blocks
            blocks.forEach { block ->
                if (block is ProductContentDom) {
                    viewModel.products = block.content.productLightResponses
                    // Analytics are sent for every product block whatever its type; only the
                    // recommendation event below depends on the type.
                    viewModel.lgAnalytics.showingListingScreen(
                        products = block.content.productLightResponses,
                        category = "Recommendations Cart"
                    )

                    // Maps the block type to an event: "popular" gives CART_POPULAR,
                    // "cart_alternatives" gives CART_ALTERNATIVES, and any other type gives an
                    // empty string, so no event is sent.
                    val event = when(block.content.type) {
                        "popular" -> {
                            "CART_POPULAR"
                        }
                        "cart_alternatives" -> {
                            "CART_ALTERNATIVES"
                        }
                        else -> ""
                    }

                    if (event.isNotEmpty()) {
                        // collect suspends until the event flow completes, so blocks are handled
                        // one after another and items are built only after every event finishes.
                        viewModel.sendRetailRocketEventUseCase(event, "viewRecommendation").collect()
                    }
                }
            }
            viewModel.listingCart.addAll(
                viewModel.contentBlockItemsFactory.createItemsFromBlocks(
                    blocks = blocks.toList(),
                    looksListener = OpenLooksFunction(viewModel),
                    deeplinkListener = SendDeeplinkFunction(viewModel),
                    listingListener = OpenListingFunction(viewModel),
                    productListener = ProductClickFunction(viewModel),
                    favoritesListener = FavoriteClickFunction(viewModel),
                    allNewsListener = NewsClickFunction(viewModel),
                    newsListener = NewsClickedFunction(viewModel),
                    showAlertListener = CartInfoAlertFunction(viewModel)
                )
            )
            // The cart's items (the product rows and the blocks just appended) go to the screen.
            viewModel.launchMain {
                viewModel.updateListingCartAndPromo(listing)
            }
            viewModel.hideLoading()

        } else {
            baseModel.processError(result.asFailure())
        }
    }
}
