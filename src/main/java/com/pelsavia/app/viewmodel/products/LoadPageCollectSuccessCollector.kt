/*
 * Collects one result from a favourites-page load and hides the loading indicator. A failure goes
 * to the base view model's error handling. A non-empty success may first emit an alert from its
 * error messages. It is then converted to a catalog listing, which the products list view model
 * uses to store filters before it loads content blocks.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.catalog.FavoriteDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadPageCollectSuccessCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        baseViewModel.hideLoading()

        if (value.isSuccess) {
            if (value.asSuccess() is Result.Success.Empty) {
                // An empty success carries no favourites page, so nothing further loads
            } else {
                val dom = value.asSuccess().run {
                    // Only an ErrorMessagesDom state is analysed, and an alert is emitted only
                    // when the analysis returns non-null.
                    if (messages?.state is ErrorMessagesDom)
                        baseViewModel.messageErrorAnalysis(messages?.state as ErrorMessagesDom)
                            ?.let { baseViewModel.alertsTopSharedFlow.emit(it) }

                    this.value as FavoriteDom
                }

                // The loading indicator hidden above is shown again here, because more loading
                // follows for the converted listing.
                viewModel.showLoading()
                viewModel.updateFiltersInDB(dom.toCatalogListingDom())
                viewModel.loadContentBlocks(dom.toCatalogListingDom())
            }
        } else {
            baseViewModel.processError(value.asFailure())
        }
    }
}
