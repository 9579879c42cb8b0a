/*
 * Handles each Result from a flow that loads more products for a deeplink opened by compilation
 * id. Both branches hide the loading indicator first. A non-empty success may raise a top alert
 * from its attached error messages, then starts the title emission and appends the
 * CatalogListingDom items, while a failure goes to processError.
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

class MoreProductViaCompilationIdDeeplinkCollector<T : Any>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no listing, so there is nothing to add
            } else {
                // The is-check is false when messages is null, so the !! below only runs when an
                // ErrorMessagesDom is present.
                if (value.asSuccess().messages?.state is ErrorMessagesDom) {
                    val msgTop = model.messageErrorAnalysis(value.asSuccess().messages!!
                        .state as ErrorMessagesDom)
                    if (msgTop != null) model.alertsTopSharedFlow.emit(msgTop)
                }
                // A non-empty value that is not a CatalogListingDom makes this cast throw.
                val data = value.asSuccess().value as CatalogListingDom
                viewModel.launchMain { MoreProductDeeplinkLambda(viewModel, data).emitTitle() }
                viewModel.processListingAddItemsResult(data, historyCompilationProduct
                = viewModel.historyCompilationProduct)
            }
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
