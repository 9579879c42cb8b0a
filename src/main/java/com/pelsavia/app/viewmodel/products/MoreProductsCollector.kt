/*
 * Handles each Result from a flow that loads more products for ProductsListViewModel. The loading
 * indicator is hidden on both branches. A non-empty success may emit a top alert built from its
 * attached ErrorMessagesDom, then its listing is appended with the view model's
 * historyCompilationProduct, and a failure is passed to processError. Unlike the compilation-id
 * deeplink collector, it emits no title.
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

class MoreProductsCollector<T : Any>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no listing, so there are no items to add
            } else {
                if (value.asSuccess().messages?.state is ErrorMessagesDom) {
                    val msgTop = model.messageErrorAnalysis(
                        value.asSuccess().messages!!
                            .state as ErrorMessagesDom
                    )
                    // messageErrorAnalysis can return null, and then no top alert is emitted.
                    if (msgTop != null) {
                        model.alertsTopSharedFlow.emit(msgTop)
                    }
                }
                val data = value.asSuccess().value as CatalogListingDom
                viewModel
                    .processListingAddItemsResult(data, viewModel.historyCompilationProduct)
            }
        }else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
