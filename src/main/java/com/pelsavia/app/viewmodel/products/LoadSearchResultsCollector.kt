/*
 * Handles search-result loads for ProductsListViewModel. On success it hides loading, emits any
 * server messages as top alerts, and passes the listing with the view model's history compilation
 * product to processListingResult. It then decides whether brand recommendations are needed.
 * Failures hide loading and go to model.processError.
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

class LoadSearchResultsCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            val listingDom: CatalogListingDom?
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no listing, so there is nothing to process
                return
            } else {
                val messageDom = value.asSuccess().messages
                if (messageDom?.state is ErrorMessagesDom) {
                    val messages = model
                        .messageErrorAnalysis(
                            value
                                .asSuccess()
                                .messages
                                ?.state as ErrorMessagesDom
                        )
                    messages?.let {
                        model.alertsTopSharedFlow.emit(it)
                    }
                }
                listingDom = value.asSuccess().value as CatalogListingDom
                viewModel.processListingResult(
                    listing = listingDom,
                    historyCompilationProduct = viewModel.historyCompilationProduct
                )
                // This is a plain substring test, so any filter string containing "brand" sets it,
                // and the result is stored on the view model for later use.
                viewModel.fromBrand = viewModel.filtersString?.contains("brand") == true
                val brand = viewModel.filters?.get("brand[]") as? String?
                val valuesBrand = brand?.split(",")
                // A missing or non-String brand[] value gives a null size, so this is false; for
                // example "12" splits into one value and is true, while "12,15" gives two and is
                // false.
                val isJustOneBrand = valuesBrand?.size == 1
                if (viewModel.fromBrand || isJustOneBrand) {
                    listingDom?.let { viewModel.loadBrandRecommendations(it) }
                }
            }
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
