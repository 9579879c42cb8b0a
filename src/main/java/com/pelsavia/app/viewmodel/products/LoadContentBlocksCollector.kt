/*
 * Reacts to each content-blocks load result. A success replaces contentBlocks with the returned
 * list. For favorites it then fetches the history compilation through a retried flow collected by
 * LoadContentBlocksLambdaCollector; other listings go straight to processListingResult with null.
 * A failure hides loading and goes to processError.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadContentBlocksCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel,
    private val listing: CatalogListingDom,
) : FlowCollector<Result<out T>> {
    override suspend fun emit(value: Result<out T>) {
        if (value.isSuccess) {
            model.hideLoading()

            val data: ArrayList<Nothing>

            // An Empty success becomes an empty list, so contentBlocks ends up cleared.
            if (value.asSuccess() !is Result.Success.Empty) {
                val success = value.asSuccess()
                // ErrorMessagesDom states attached to a success are still shown as top alerts
                // whenever messageErrorAnalysis returns parameters for them.
                success.messages?.state?.let {
                    if (it is ErrorMessagesDom) {
                        model.messageErrorAnalysis(it)?.let { params ->
                            model.alertsTopSharedFlow.emit(params)
                        }
                    }
                }

                @Suppress("UNCHECKED_CAST")
                data = success.value as ArrayList<Nothing>
            } else {
                data = ArrayList()
            }

            viewModel.showLoading()

            // Clearing first means each emission replaces the blocks instead of appending to them.
            viewModel.contentBlocks.clear()
            viewModel.contentBlocks.addAll(data)

            // For favorites, the listing is processed later by the lambda collector once the
            // history result arrives.
            if (viewModel.isFavorite) {
                viewModel.loadHistoryCompilationProductListUseCase(
                    LoadHistoryCompilationProductListUseCase.Companion.Params(1)
                )
                    .delayedRetry()
                    .collect(LoadContentBlocksLambdaCollector(viewModel, viewModel, listing))
            } else {
                viewModel.processListingResult(listing, null)
            }
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
