/*
 * Appends the next page of search results to the product list. Each result hides loading; failures
 * go to the base model's error handling, and an empty success adds nothing. A non-empty success
 * may first emit a top alert from its attached error messages. Its value is then cast to
 * CatalogListingDom and handed to the list model.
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

internal class MoreSearchResultsCollector<T>(
    private val baseModel: BaseViewModel,
    private val productsModel: ProductsListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (!value.isSuccess()) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        } else {
            baseModel.hideLoading()
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no listing, so there are no items to add
            } else {
                val success = value.asSuccess()
                if (success.messages?.state is ErrorMessagesDom) {
                    val params = baseModel.messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)
                    if (params != null) {
                        baseModel.alertsTopSharedFlow.emit(params)
                    }
                }
                // The listing is passed on together with the model's current
                // historyCompilationProduct, which is read when this call is made.
                productsModel.processListingAddItemsResult(
                    success.value as CatalogListingDom,
                    productsModel.historyCompilationProduct
                )
            }
        }
    }

}
