/*
 * Collects one result from a listing-page load, hides the loading indicator and passes a catalog
 * listing to the view model, which stores its filters and loads brand recommendations. An empty
 * success, or a failure whose message is absent or mentions no data, reuses the previous listing
 * with its products cleared and its total set to zero. A particular error code in the HTTP error
 * body triggers a reload with filters reset. Any other failure goes to the base view model's error
 * handling.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.error.ErrorMessages
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadPageCollectSuccessOrErrorForListingCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val previousData: Any?,
    private val viewModel: ProductsListViewModel,
    viewModel1: ProductsListViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        baseViewModel.hideLoading()

        if (value.isSuccess) {
            if (value.asSuccess() is Result.Success.Empty) {
                // A previousData that is null or not a CatalogListingDom ends handling here, and
                // nothing is stored.
                val dom = (previousData as? CatalogListingDom)?.copy(
                    products = ArrayList(),
                    totalProducts = 0,
                ) ?: return

                viewModel.updateFiltersInDB(dom)
                viewModel.loadBrandRecommendations(dom)
            } else {
                val dom: CatalogListingDom = value.asSuccess().run {
                    if (messages?.state is ErrorMessagesDom)
                        baseViewModel.messageErrorAnalysis(messages?.state as ErrorMessagesDom)
                            ?.let { baseViewModel.alertsTopSharedFlow.emit(it) }

                    this.value as CatalogListingDom
                }

                viewModel.updateFiltersInDB(dom)
                viewModel.loadBrandRecommendations(dom)
            }
        } else value.asFailure().apply {
            val gson = Gson()
            // A body that is not valid JSON gives null. A non-HTTP error has no body, and Gson
            // returns null for it.
            val baseResponse = try {
                gson.fromJson(
                    (error as? HttpException)?.errorBodyMessage,
                    BaseResponse::class.java
                )
            } catch (e: JsonSyntaxException) {
                null
            }

            // Only the first message's code is read. A missing response or a null message list
            // gives an empty code.
            val eCode = (baseResponse?.message?.get(0) as ErrorMessages?)?.code ?: ""
            // The reload does not stop this method, so the no-data branch or the error handling
            // below still runs afterwards.
            if (eCode == "662") {
                viewModel.loadPage(resetFilters = true)
            }

            // A missing error message is treated like an empty response
            if (error?.message?.contains("response has no data") != false) {
                previousData?.let {
                    // The cast is inside the try, so a previousData of another type is skipped
                    // silently.
                    try {
                        (it as CatalogListingDom).copy(
                            products = ArrayList(),
                            totalProducts = 0,
                        ).also {
                            viewModel.updateFiltersInDB(it)
                            viewModel.loadBrandRecommendations(it)
                        }
                    } catch (e: Exception) {
                        // failures while restoring the previous listing are ignored
                    }
                }
            } else {
                baseViewModel.processError(value.asFailure())
            }
        }
    }
}
