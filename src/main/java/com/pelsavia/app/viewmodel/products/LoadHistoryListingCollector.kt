/*
 * Handles each result of loading a history listing. A failure hides the base loading indicator and
 * goes to processError. A success, including an empty one, replaces the products view model's
 * listing. It then passes the listing to processListingResult with null and hides that view
 * model's own loading state.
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

class LoadHistoryListingCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val productsViewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        if (!result.isSuccess) {
            baseViewModel.hideLoading()
            baseViewModel.processError(result.asFailure())
            return
        }

        baseViewModel.hideLoading()

        when (val success = result.asSuccess()) {
            is Result.Success.Empty -> {
                // An empty success still replaces the listing, here with an empty
                // CatalogListingDom.
                productsViewModel.listing = CatalogListingDom.empty()
                productsViewModel.processListingResult(productsViewModel.listing, null)
                productsViewModel.hideLoading()
            }
            else -> {
                // An alert is emitted only when the message state is ErrorMessagesDom and
                // messageErrorAnalysis returns non-null.
                if (result.asSuccess().messages?.state is ErrorMessagesDom) {
                    baseViewModel.messageErrorAnalysis(result.asSuccess().messages?.state as ErrorMessagesDom)
                        ?.let { baseViewModel.alertsTopSharedFlow.emit(it) }
                }
                // The success value must be a CatalogListingDom, or this cast throws
                // ClassCastException.
                productsViewModel.listing = success.value as CatalogListingDom
                productsViewModel.processListingResult(productsViewModel.listing, null)
                productsViewModel.hideLoading()
            }
        }
    }
}
