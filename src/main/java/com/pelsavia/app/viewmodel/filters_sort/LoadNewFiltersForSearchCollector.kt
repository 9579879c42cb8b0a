/*
 * Handles the outcome of reloading filters for a search listing, in the same way the compilation
 * collector does. A failure hides loading and hands the failure to processError. A success stores
 * the new listing as currentListing, rebuilds the items from it and emits it under the key
 * "current listing" as ViewEvent.Data.
 */
package com.pelsavia.app.viewmodel.filters_sort

import android.os.Bundle
import android.os.Parcelable

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadNewFiltersForSearchCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val filtersSortViewModel: FiltersSortViewModel,
) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // Failures return here without touching currentListing, so the previous listing stays in
        // place.
        if (!value.isSuccess) {
            baseViewModel.hideLoading()
            baseViewModel.processError(value.asFailure())
            return
        }
        baseViewModel.hideLoading()
        when (value.asSuccess()) {
            is Result.Success.Empty -> {
                // An empty success carries no payload: the current listing is shown without products
                val result = filtersSortViewModel.currentListing.copy(products = arrayListOf(), totalProducts = 0)
                filtersSortViewModel.currentListing = result
                filtersSortViewModel.createItemsFromArgs(result)
                val bundle = Bundle()
                bundle.putParcelable("current listing", result as Parcelable)
                filtersSortViewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(bundle))
            }
            else -> {
                val success = value.asSuccess()
                val message = success.messages?.state
                // Messages attached to a successful result are analysed first. A non-null analysis
                // is pushed to alertsTopSharedFlow before the listing update.
                if (message is ErrorMessagesDom) {
                    val messageParams = baseViewModel.messageErrorAnalysis(message)
                    if (messageParams != null) {
                        baseViewModel.alertsTopSharedFlow.emit(messageParams)
                    }
                }
                val result = success.value as CatalogListingDom
                // currentListing is assigned before the items are built and the bundle is emitted,
                // so the view model state and the published listing hold the same object.
                filtersSortViewModel.currentListing = result
                filtersSortViewModel.createItemsFromArgs(result)
                val bundle = Bundle()
                bundle.putParcelable("current listing", result as Parcelable)
                filtersSortViewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(bundle))
            }
        }
    }
}
