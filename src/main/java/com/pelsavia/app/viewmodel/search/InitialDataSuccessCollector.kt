/*
 * Handles the initial popular-products load for search. A failure hides loading and passes the
 * failure to baseModel.processError. A success hides loading and picks a catalog listing. It then
 * stores that listing on the view model, logs a listing-screen analytics event and emits the
 * listing's products as a PopularProducts model. Loading is hidden on baseModel on both paths, and
 * again on the view model after a success.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.search.SearchProductData
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class InitialDataSuccessCollector<T>(
    val baseModel: BaseViewModel,
    private val viewModel: SearchProductsViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        if (!result.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(result.asFailure())
        } else {
            baseModel.hideLoading()
            val success = result.asSuccess()
            val res = if (success is Result.Success.Empty) {
                // An empty success carries no listing value, so the popular listing is empty
                CatalogListingDom.empty()
            } else {
                // When the success carries ErrorMessagesDom state, its analysed message is emitted
                // as a top alert, and the listing is still used.
                success.messages?.state?.let { errorMessages ->
                    (errorMessages as? ErrorMessagesDom)?.let { baseModel.messageErrorAnalysis(it) }
                }?.let { baseModel.alertsTopSharedFlow.emit(it) }
                // A non-empty success must hold a CatalogListingDom, or this cast throws
                // ClassCastException.
                success.value as CatalogListingDom
            }
            viewModel.popularCompilationProductsListing = res
            viewModel.hideLoading()
            viewModel.lgAnalytics.showingListingScreen(
                res.products,
                "Recommendations Search"
            )
            viewModel.emitModels(
                listOf(SearchProductData.PopularProducts(products = res.products))
            )
        }
    }
}
