package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Turns one listing result into cart screen items, appended after any items already present.
 */
internal class CartListingCollector<T>(
    private val baseModel: BaseViewModel,
    private val viewModel: CartViewModel,
    private val listing: CartDom
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        // Hidden before branching so the loader goes away on both success and failure.
        baseModel.hideLoading()
        if (result.isSuccess) {
            val success = result.asSuccess()
            // An empty success counts as zero blocks, and its messages are not checked.
            val blocks = if (success is Result.Success.Empty<*>) {
                arrayListOf<HomeContentDom>()
            } else {
                // Server messages on a success become a top alert only when the analysis returns
                // one.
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
                    viewModel.setProducts(block.content.productLightResponses)
                    viewModel.lgAnalytics.showingListingScreen(
                        productList = block.content.productLightResponses,
                        listName = "Recommendations Cart"
                    )

                    // Only these two types map to an event name; any other gives an empty string
                    // and sends nothing.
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
                        // collect() waits for the event flow to finish before the next block is
                        // handled.
                        viewModel.sendRetailRocketEventUseCase(event, "viewRecommendation").collect()
                    }
                }
            }
            // Appends rather than replaces, so items from earlier results stay in the list.
            viewModel.listingCart.addAll(
                viewModel.contentBlockItemsFactory.createItemsFromBlocks(
                    blocks = blocks.toList(),
                    onAction = null,
                    wishlistAction = CartItemCallback2(viewModel),
                    trackAction = CartItemCallback3(viewModel),
                    viewAll = CartItemCallback4(viewModel),
                    discoverAction = CartItemCallback5(viewModel),
                    viewParagraph = CartItemCallback6(viewModel),
                    onBrandClicked = CartItemCallback7(viewModel),
                    onFabricClicked = CartItemCallback8(viewModel),
                    open = CartInfoAlertFunction(viewModel)
                )
            )
            viewModel.launchMain {
                viewModel.itemsListingCart.postValue(viewModel.listingCart)
                viewModel.itemsListingDom.postValue(viewModel.listingDom)
                viewModel.listing.postValue(listing)
                viewModel.cartIds.postValue(viewModel.listingDom.transform { it.cartItemIds.toList() })
                // Counts items after this append, e.g. 3 existing plus 4 new gives 7.
                viewModel.startPageView.postValue(viewModel.listingCart.size)
            }
            viewModel.hideLoading()

        } else {
            // On failure nothing is posted and no blocks are built.
            baseModel.processError(result.asFailure())
        }
    }
}
