/*
 * Finishes a favorites listing once the history compilation result arrives. On success it stores
 * the compilation, or null when the result is empty, in historyCompilationProduct and processes
 * the listing with it. It then shows the countdown banner for the current content blocks and loads
 * favorite recommendations. On failure it hides loading and reports the error.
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

class LoadContentBlocksLambdaCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel,
    private val listing: CatalogListingDom,
) : FlowCollector<Result<out T>> {
    override suspend fun emit(value: Result<out T>) {
        if (value.isSuccess) {
            model.hideLoading()

            val data: CatalogListingDom?

            if (value.asSuccess() !is Result.Success.Empty) {
                val success = value.asSuccess()
                success.messages?.state?.let {
                    if (it is ErrorMessagesDom) {
                        model.messageErrorAnalysis(it)?.let { params ->
                            model.alertsTopSharedFlow.emit(params)
                        }
                    }
                }

                // The cast throws ClassCastException if a non-empty success holds anything other
                // than a CatalogListingDom.
                data = success.value as CatalogListingDom
            } else {
                // An empty result passes null on, the same value the non-favorite path gives
                // processListingResult.
                data = null
            }

            viewModel.showLoading()
            viewModel.historyCompilationProduct = data
            viewModel.processListingResult(listing, data)
            // contentBlocks was filled by LoadContentBlocksCollector before this history load
            // started.
            viewModel.showCountDownBanner(viewModel.contentBlocks)
            viewModel.loadFavoriteRecommendation()
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
