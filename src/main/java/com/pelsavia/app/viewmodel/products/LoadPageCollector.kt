/*
 * Routes the result of a product-listing page load into ProductsListViewModel. On success it hides
 * loading, sends any server messages to the top alerts flow, then stores filters and requests
 * category recommendations for the listing. On failure it reads the HTTP error body as a
 * BaseResponse and may start a reload with reset filters. It then either reports the error or
 * reuses previousData with its products emptied. Where it does both, updateFiltersInDB runs before
 * loadCategoryRecommendations.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.error.ErrorMessages
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadPageCollector<T>(
    private val model: BaseViewModel,
    private val previousData: Any?,
    private val viewModel: ProductsListViewModel,
    other: ProductsListViewModel,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            // An empty success has no listing of its own, so previousData is reused with zero
            // products; if previousData is not a CatalogListingDom, the method returns without
            // updating anything.
            if (value.asSuccess() is Result.Success.Empty) {
                val listingDom = (previousData as? CatalogListingDom)?.copy(
                    products = ArrayList(),
                    totalProducts = 0,
                ) ?: return
                viewModel.updateFiltersInDB(listingDom)
                viewModel.loadCategoryRecommendations(listingDom)
            } else {
                val messageDom = value.asSuccess().messages
                // Only ErrorMessagesDom states are analysed, and when messageErrorAnalysis returns
                // null no alert is emitted.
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
                val listingDom = value.asSuccess().value as CatalogListingDom
                viewModel.updateFiltersInDB(listingDom)
                viewModel.loadCategoryRecommendations(listingDom)
            }
        } else {
            model.hideLoading()
            val restError = value.asFailure()
            // A non-HTTP error, a null body or malformed JSON all give a null baseResponse, so the
            // code check below is skipped.
            val baseResponse: BaseResponse<*>? = try {
                Gson().fromJson(
                    (restError.error as? HttpException)?.errorBodyMessage,
                    BaseResponse::class.java,
                )
            } catch (_: JsonParseException) {
                null
            }
            // The reload with reset filters runs in addition to the error handling that follows,
            // not instead of it.
            if ((baseResponse?.message?.get(0) as? ErrorMessages)?.code == "662") {
                viewModel.loadPage(resetFilters = true)
            }
            // Only a non-null message lacking that text is reported; a null error or message falls
            // through to the previousData fallback.
            if (restError
                    .error
                    ?.message
                    ?.contains("response has no data") == false
            ) {
                model.processError(restError)
            } else {
                previousData?.let {
                    // If previousData is not a CatalogListingDom, the cast throws and the
                    // exception is swallowed, so nothing is updated.
                    try {
                        // Keep the previous listing but with its products cleared
                        val listingDom = (it as CatalogListingDom).copy(
                            products = ArrayList(),
                            totalProducts = 0,
                        )
                        viewModel.updateFiltersInDB(listingDom)
                        viewModel.loadCategoryRecommendations(listingDom)
                    } catch (_: Exception) {}
                }
            }
        }
    }
}
