/*
 * Handles each result of loading favorite recommendations for a product listing. A failure hides
 * the loading indicator and goes to the base view model's error handling. A success may first
 * raise a top alert from attached error messages. It then collects the products of every
 * FavoriteRecommendationsContentDom in the content list and stores them on the products view
 * model. Finally it reprocesses the current listing.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.FavoriteRecommendationsContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadFavoriteRecommendationCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val productsViewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {

        if (!result.isSuccess) {
            baseViewModel.hideLoading()
            baseViewModel.processError(result.asFailure())
            return
        }

        // The loading indicator is hidden on both the failure and success paths before anything
        // else runs.
        baseViewModel.hideLoading()

        val contents = when (val success = result.asSuccess()) {
            // An empty success still refreshes the listing, just without recommendations
            is Result.Success.Empty -> {
                arrayListOf()
            }
            else -> {
                if (result.asSuccess().messages?.state is ErrorMessagesDom) {
                    baseViewModel.messageErrorAnalysis(result.asSuccess().messages?.state as ErrorMessagesDom)
                        ?.let { baseViewModel.alertsTopSharedFlow.emit(it) }
                }
                // The success value must be an ArrayList<HomeContentDom>, or this cast throws
                // ClassCastException.
                success.value as ArrayList<HomeContentDom>
            }
        }
        // Other content types are dropped, and products are flattened in content order: two
        // recommendation blocks with 2 and 3 products give a list of 5.
        productsViewModel.favoriteRecommendationsProducts = contents
            .filterIsInstance<FavoriteRecommendationsContentDom>()
            .map { it.content }
            .flatMap { it.products }

        // The existing listing is reprocessed rather than reloaded, so the stored recommendations
        // are applied to it.
        productsViewModel.updateListing(
            items = productsViewModel.processListing(productsViewModel.listing),
        )
    }
}
