/*
 * Collects a flow of Result values for one favourite listing and turns each into products list
 * updates. Every emission first hides the loading indicator. A failure goes to processError. A
 * success passes the listing, converted to a CatalogListingDom, to ProductsListViewModel along
 * with the received catalog listing, or null when the success is empty, and then requests
 * favourite recommendations.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.FavoriteDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * baseViewModel handles loading, errors and alerts, while viewModel gets the list updates; they
 * may be one object, as MoreProductsForFavoritesCollector passes the same instance for both.
 */
class FavoriteListingCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ProductsListViewModel,
    private val listing: FavoriteDom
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
                        // An empty success carries no history compilation
                        viewModel.processListingAddItemsResult(
                            listing.toCatalogListingDom(),
                            null
                        )

                        viewModel.loadFavoriteRecommendation()
                    }

                    else -> {
                        value.asSuccess().apply {
                            // An alert is raised only for an ErrorMessagesDom state and only when
                            // messageErrorAnalysis returns non-null params; emit is a suspend
                            // call, so the list update below waits for it.
                            if (messages?.state is ErrorMessagesDom) {
                                val alertParams: AlertParams? =
                                    baseViewModel.messageErrorAnalysis(messages?.state as ErrorMessagesDom)
                                if (alertParams != null) {
                                    baseViewModel.alertsTopSharedFlow.emit(alertParams)
                                }
                            }

                            // The cast requires the success value to be a CatalogListingDom; any
                            // other type throws ClassCastException before the list or
                            // recommendations are touched.
                            viewModel.processListingAddItemsResult(
                                listing.toCatalogListingDom(),
                                this.value as CatalogListingDom
                            )

                            viewModel.loadFavoriteRecommendation()
                        }
                    }
                }
            }
        }
    }
}
