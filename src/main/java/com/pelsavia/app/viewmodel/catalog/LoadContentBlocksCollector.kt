/*
 * Collects the result of loading content blocks for the catalog. Each success builds list items
 * through contentBlockItemsFactory, appends them to the shared items list and emits that list on
 * _catalogMutableFlow. A failure goes to processError instead. Every listener passed to the
 * factory wraps the same RootCatalogViewModel, so clicks on the built items lead back to it.
 * Because items is appended to and never cleared here, repeated emissions add to earlier content.
 */
package com.pelsavia.app.viewmodel.catalog

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContentBlocksCollector<T>(
    private val baseModel: BaseViewModel,
    private val items: MutableList<Group>,
    private val viewModel: RootCatalogViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        val success = value
        // The loading indicator is hidden on both the success and the failure path.
        if (success.isSuccess) {
            baseModel.hideLoading()
            val result = success.asSuccess()
            // An Empty success still runs the factory and the emit, but with no blocks, so the
            // emitted list holds only what items already had plus the factory's output for an
            // empty input.
            if (result is Result.Success.Empty) {
                val blocks = arrayListOf<HomeContentDom>()
                val newItems = viewModel.contentBlockItemsFactory.createItemsFromBlocks(
                    blocks.toList(),
                    null,
                    looksListener = OpenLooksAction(viewModel),
                    deeplinkListener = SendDeeplinkAction(viewModel),
                    listingListener = OpenListingAction(viewModel),
                    productListener = ProductClickAction(viewModel),
                    favoritesListener = FavoriteClickAction(viewModel),
                    allNewsListener = NewsClickAction(viewModel),
                    newsListener = NewsClickedAction(viewModel),
                    showAlertListener = InfoAlertAction(viewModel)
                )
                items.addAll(newItems)
                // The event carries the items list itself, so later appends change the same list
                // the event refers to.
                viewModel._catalogMutableFlow.emit(ViewEvent.Data(items))
                viewModel.showCountDownBanner(blocks)
            } else {
                val success = result.messages
                // A success can still carry messages. They are analysed only when their state is
                // ErrorMessagesDom, and an alert is emitted only if messageErrorAnalysis returns a
                // non-null value.
                if (success?.state is ErrorMessagesDom) {
                    baseModel.messageErrorAnalysis(success?.state as ErrorMessagesDom)
                        ?.let { baseModel.alertsTopSharedFlow.emit(it) }
                }
                // The value must be an ArrayList<HomeContentDom>, otherwise this cast throws.
                val blocks = result.value as ArrayList<HomeContentDom>
                val newItems = viewModel.contentBlockItemsFactory.createItemsFromBlocks(
                    blocks.toList(),
                    null,
                    looksListener = OpenLooksAction(viewModel),
                    deeplinkListener = SendDeeplinkAction(viewModel),
                    listingListener = OpenListingAction(viewModel),
                    productListener = ProductClickAction(viewModel),
                    favoritesListener = FavoriteClickAction(viewModel),
                    allNewsListener = NewsClickAction(viewModel),
                    newsListener = NewsClickedAction(viewModel),
                    showAlertListener = InfoAlertAction(viewModel)
                )
                items.addAll(newItems)
                viewModel._catalogMutableFlow.emit(ViewEvent.Data(items))
                viewModel.showCountDownBanner(blocks)
            }
        } else {
            // On failure no items are emitted; the failure is passed to processError after the
            // loading indicator is hidden.
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        }
    }
}
