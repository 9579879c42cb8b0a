/*
 * Collects a flow of Result values whose success value is a FavoriteDom and chains a second load
 * from it. Every emission hides the loading indicator, a failure goes to processError, and an
 * empty success ends there. A non-empty success shows any error messages as a top alert. It then
 * runs the history-compilation use case with Params(1), applies delayedRetry and collects the
 * results with a FavoriteListingCollector bound to the received favourite.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.FavoriteDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class MoreProductsForFavoritesCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        when {
            !value.isSuccess() -> {
                baseViewModel.hideLoading()
                baseViewModel.processError(value.asFailure())
            }

            else -> {
                baseViewModel.hideLoading()
                when (value.asSuccess()) {
                    is Result.Success.Empty -> {
                        // An empty success carries no favourites page, so there is nothing to add
                    }

                    else -> {
                        value.asSuccess().apply {
                            // Same alert rule as FavoriteListingCollector: an alert is emitted
                            // only for an ErrorMessagesDom state whose analysis yields non-null
                            // params.
                            if (messages?.state is ErrorMessagesDom) {
                                val alertParams: AlertParams? =
                                    baseViewModel.messageErrorAnalysis(messages?.state as ErrorMessagesDom)
                                if (alertParams != null) {
                                    baseViewModel.alertsTopSharedFlow.emit(alertParams)
                                }
                            }

                            // collect suspends until the nested flow completes, so this emit
                            // returns only after FavoriteListingCollector has handled every result
                            // of the second load; a success value that is not a FavoriteDom throws
                            // on the cast before collection starts.
                            viewModel.loadHistoryCompilationProductListUseCase(
                                LoadHistoryCompilationProductListUseCase.Companion.Params(1)
                            )
                                .delayedRetry()
                                .collect(
                                    FavoriteListingCollector(
                                        baseViewModel = viewModel,
                                        viewModel = viewModel,
                                        listing = this.value as FavoriteDom
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
