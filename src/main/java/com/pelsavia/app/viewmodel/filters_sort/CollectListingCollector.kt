/*
 * Turns each Result from a catalog listing request into an update of FiltersSortViewModel or into
 * error handling, and hides loading first in every branch. A success with a value sends any
 * ErrorMessagesDom to the top alerts flow, then publishes the listing. An Empty success, or a
 * failure with no message or one saying "response has no data", republishes previousData with
 * products cleared and totalProducts set to 0. Other failures go to processError, and an error
 * body code of "662" also reloads filters for filterCategory.
 */
package com.pelsavia.app.viewmodel.filters_sort

import android.os.Bundle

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
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects catalog listing results
 */
class CollectListingCollector<T>(
    private val baseModel: BaseViewModel,
    private val previousData: Any?,
    private val viewModel: FiltersSortViewModel,
    private val filterCategory: NewFilterCategoryFilterDom?
) : FlowCollector<Result<T>> {

    /**
     * This runs once per flow element, and with(baseModel) makes hideLoading and processError
     * resolve on the base view model.
     */
    override suspend fun emit(value: Result<T>) {
        with(baseModel) {
            when {
                value.isSuccess() -> {
                    hideLoading()
                    when (value.asSuccess()) {
                        is Result.Success.Empty -> {
                            (previousData as? CatalogListingDom)?.let {
                                // If previousData is null or not a CatalogListingDom, an Empty
                                // success emits nothing.
                                emitListing(it.copy(products = arrayListOf(), totalProducts = 0))
                            }
                        }

                        else -> {
                            (value.asSuccess().messages?.state as? ErrorMessagesDom)?.let { state ->
                                baseModel.messageErrorAnalysis(
                                    state
                                )?.also { params ->
                                    baseModel.alertsTopSharedFlow.emit(
                                        params
                                    )
                                }
                            }

                            // Every non-empty success value must be a CatalogListingDom, because
                            // this unchecked cast throws otherwise.
                            emitListing(value.asSuccess().value as CatalogListingDom)
                        }
                    }
                }

                else -> {
                    hideLoading()
                    var code: String?
                    val json = Gson()
                    // Only HttpException failures supply a body; any other error passes null, for
                    // which Gson's fromJson returns null.
                    val response = try {
                        json.fromJson(
                            (value.asFailure().error as? HttpException)?.errorBodyMessage,
                            BaseResponse::class.java
                        )
                    } catch (e: JsonParseException) {
                        null
                    }

                    // The code comes from the first message only, and a missing response or an
                    // empty message list gives "", which never matches.
                    code = response?.message?.firstOrNull()?.code ?: ""
                    if (code == "662") {
                        // This reload does not stop the error handling below, so the failure is
                        // still reported or turned into an empty listing.
                        viewModel.loadNewFiltersForUrl(filterCategory, true)
                    }

                    // A non-null message without the "response has no data" phrase counts as a
                    // real error, and a null message falls through to the empty-listing branch.
                    if (
                        value.asFailure().error?.message != null
                        && value.asFailure().error?.message?.contains("response has no data") != true
                    ) {
                        processError(value.asFailure())
                    } else {
                        // no data: show the previous listing without items
                        if (previousData != null) {
                            // A previousData that is not a CatalogListingDom makes the cast throw,
                            // and the empty catch drops it, so nothing is emitted.
                            try {
                                emitListing(
                                    (previousData as CatalogListingDom).copy(
                                        products = arrayListOf(),
                                        totalProducts = 0
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * currentListing and the items are updated before the event goes out, so collectors reading
     * the view model see the new listing.
     */
    private suspend fun emitListing(catalogListing: CatalogListingDom) {
        viewModel.currentListing = catalogListing
        viewModel.createItemsFromArgs(catalogListing)
        viewModel._currentListingBundleMutableFlow.emit(
            ViewEvent.Data(
                Bundle().apply {
                    // Readers must use this exact key to get the listing back out of the bundle.
                    putParcelable("current listing", catalogListing)
                }
            )
        )
    }
}
