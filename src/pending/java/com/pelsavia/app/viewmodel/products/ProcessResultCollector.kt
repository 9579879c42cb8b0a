/*
 * Handles each result from a flow of product details content. A failure hides loading and goes to
 * the base view model's error handling. A success hides loading, may raise a top alert from its
 * message state and stores its content blocks. It also reports product blocks to analytics and the
 * recommendation event use case, then turns the blocks into list items whose callbacks route back
 * to the view model, and emits the list.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ProcessResultCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ProductDetailsViewModel,
    private val items: MutableList<Any>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // The failure path returns early, so blocks, products and the items list keep their
        // earlier values.
        if (!value.isSuccess()) {
            baseViewModel.hideLoading()
            baseViewModel.processError(value.asFailure())
            return
        }
        baseViewModel.hideLoading()

        val success = value.asSuccess()
        val blocks: ArrayList<HomeContentDom>
        // Only a non-empty success carries messages and a value; the unchecked cast assumes that
        // value is a list of content blocks.
        if (success !is Result.Success.Empty) {
            val messageState = (success.messages?.state as? ErrorMessagesDom)
            messageState?.let {
                val alertParams =
                    baseViewModel.messageErrorAnalysis(messageState)
                alertParams?.let {
                    baseViewModel.alertsTopSharedFlow.emit(
                        alertParams
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            blocks = success.value as ArrayList<HomeContentDom>
        } else {
            // An empty result has no value, so it gives an empty block list
            blocks = ArrayList()
        }

        viewModel.blocks = blocks
        for (block in blocks) {
            if (block is ProductContentDom) {
                // Each product block overwrites products, so with several product blocks the last
                // one's list is kept.
                viewModel.products =
                    block.content.productLightResponses
                viewModel.lgAnalytics.showingListingScreen(
                    block.content.productLightResponses,
                    "Recommendations Product"
                )

                // Only the two known content types map to an event name; any other type gives an
                // empty name, so no event is sent for it.
                val eventNameRR: String = when (block.content.type) {
                    "popular" -> {
                        "PRODUCT_POPULAR"
                    }
                    "alternatives" -> {
                        "PRODUCT_ALTERNATIVES"
                    }
                    else -> ""
                }

                // collect() suspends until the use case flow completes, so the loop moves to the
                // next block only after the event flow finishes.
                if (eventNameRR.isNotEmpty()) viewModel.sendRetailRocketEventUseCase.invoke(
                    eventNameRR,
                    "viewRecommendation"
                ).collect()
            }
        }

        // Items are appended and never cleared here, so a second result on the same collector adds
        // to the items from the first.
        items.addAll(
            viewModel.contentBlockItemsFactory.createItemsFromBlocks(
                blocks.toList(),
                null,
                { viewModel.onBuyBtnCallback(it) },
                { sku, ind -> viewModel.onProductSelectCallBack(sku, ind) },
                { viewModel.onUserFavoritesProductCallBack(it) },
                { viewModel.seeAllCallBack(it) },
                { viewModel.onMarketingSelectCallBack(it) },
                { viewModel.chatService.openChat() },
                { viewModel.onCouponCopyCallBack(it) },
                { viewModel.onClickAskSizeAssistantCallBack(it) }
            )
        )
        // The flow receives the whole accumulated list, not only the items built from this result.
        viewModel._productMutableFlow.emit(items)
    }
}
