/*
 * Applies a product listing result to FiltersSortViewModel. Success works as it does for
 * favourites: currentListing is set, items are rebuilt, and the listing is emitted as a Bundle
 * under "current listing". previousData is the listing used as a template whenever the result has
 * no products. On failure, the error code read from the HTTP body can trigger a filter reload for
 * filterCategory. The error message then decides between processError and showing previousData
 * emptied of products.
 */
package com.pelsavia.app.viewmodel.filters_sort

import android.os.Bundle
import android.os.Parcelable
import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.error.ErrorMessages
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class HistoryProductsCollector<T>(
    val model: BaseViewModel,
    val previousData: Any?,
    val viewModel: FiltersSortViewModel,
    // not used by the collector
    getlocal: FiltersSortViewModel,
    val filterCategory: NewFilterCategoryFilterDom?
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            when (value.asSuccess()) {
                is Result.Success.Empty -> {
                    // If previousData is null or not a CatalogListingDom, emit returns here,
                    // leaving currentListing unchanged and emitting nothing.
                    val data = (previousData as? CatalogListingDom)?.copy(
                        products = arrayListOf(),
                        totalProducts = 0
                    ) ?: return
                    viewModel.currentListing = data
                    viewModel.createItemsFromArgs(data)
                    viewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(Bundle().apply {
                        putParcelable("current listing", data as Parcelable)
                    }))
                }
                else -> {
                    val listingResult = value.asSuccess()
                    // An alert from messageErrorAnalysis is emitted, but the listing below is
                    // still applied.
                    if (listingResult.messages?.state is ErrorMessagesDom) {
                        model.messageErrorAnalysis(listingResult.messages?.state as ErrorMessagesDom)
                            ?.let { model.alertsTopSharedFlow.emit(it) }
                    }
                    // The successful value must be a CatalogListingDom, or the cast throws.
                    val data = listingResult.value as CatalogListingDom
                    viewModel.currentListing = data
                    viewModel.createItemsFromArgs(data)
                    viewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(Bundle().apply {
                        putParcelable("current listing", data as Parcelable)
                    }))
                }
            }

        } else {
            model.hideLoading()
            // The code comes from the first message in the HTTP error body. A non-HTTP error or a
            // missing body passes null to fromJson, which returns null, so the code falls back to
            // empty, as it does for a body that is not JSON or has no messages.
            val error = try {
                Gson().fromJson(
                    (value.asFailure().error as? HttpException)?.errorBodyMessage,
                    BaseResponse::class.java
                )
            } catch (e: JsonParseException) {
                null
            }?.let { (it.message?.firstOrNull() as ErrorMessages?)?.code } ?: ""
            // A code of "662" reloads filters for filterCategory with true as the second argument.
            // This happens in addition to the message handling that follows, not instead of it.
            if (error == "662") {
                viewModel.loadNewFiltersForUrl(filterCategory, true)
            }
            val errorMessage = value.asFailure().error?.message
            // A failure with a null message, or with one containing "response has no data", is
            // treated as an empty listing rather than reported. For example, the message "response
            // has no data" leads to previousData shown with products empty and totalProducts 0.
            if (errorMessage != null && !errorMessage.contains("response has no data")) {
                model.processError(value.asFailure())
            } else {
                previousData?.let {
                    // A previousData of another type fails the cast. The empty catch swallows that
                    // and any exception from the updates, so nothing is emitted and no error is
                    // reported.
                    try {
                        val data =
                            (it as CatalogListingDom).copy(
                                products = arrayListOf(),
                                totalProducts = 0
                            )
                        viewModel.currentListing = data
                        viewModel.createItemsFromArgs(data)
                        viewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(Bundle().apply {
                            putParcelable("current listing", data as Parcelable)
                        }))
                    } catch (e: Exception) {

                    }

                }
            }
        }
    }
}
