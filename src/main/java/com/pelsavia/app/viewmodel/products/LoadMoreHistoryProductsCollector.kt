/*
 * Adds one more page of products to a history listing from a flow of results. A failure hides
 * loading and goes to processError, and an empty success ends after hiding loading. Any other
 * success may first raise a top alert. The listing is then handed to processListingAddItemsResult
 * with no history compilation product.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreHistoryProductsCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        if (result.isSuccess.not()) {
            model.hideLoading()
            model.processError(result.asFailure())
            return
        }
        // Loading is hidden before the empty check, so it is cleared even when no items are added.
        model.hideLoading()

        if (result.asSuccess() is Result.Success.Empty) {
            // An empty success carries no listing value, so nothing is added
            return
        }

        val messages = result.asSuccess().messages
        // Other non-null states match no branch and raise no alert.
        when (val errorState = messages?.state) {
            is ErrorMessagesDom -> model.messageErrorAnalysis(errorState)?.let {
                model.alertsTopSharedFlow.emit(it)
            }

            null -> {}
        }

        // This cast assumes the collector is used only with CatalogListingDom results.
        val listingData = result.asSuccess().value as CatalogListingDom
        viewModel.processListingAddItemsResult(
            listing = listingData,
            historyCompilationProduct = null
        )
    }
}
