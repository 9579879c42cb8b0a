/*
 * Applies the result of a favourites request to FiltersSortViewModel: BaseViewModel handles the
 * loading indicator, alerts and errors, while FiltersSortViewModel takes the listing. Each success
 * sets currentListing first, then rebuilds items with createItemsFromArgs, then emits the listing
 * in a Bundle under "current listing" on _currentListingBundleMutableFlow. A failure only hides
 * loading and passes the failure to processError.
 */
package com.pelsavia.app.viewmodel.filters_sort

import android.os.Bundle
import android.os.Parcelable
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.catalog.FavoriteDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class FavoritesCollector<T>(val model: BaseViewModel, val viewModel: FiltersSortViewModel) :
    FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            when (value.asSuccess()) {
                is Result.Success.Empty -> {
                    // An empty success carries no favourites: the current listing is shown without
                    // products.
                    val data = viewModel.currentListing.copy(products = arrayListOf(), totalProducts = 0)
                    viewModel.currentListing = data
                    viewModel.createItemsFromArgs(data)
                    viewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(Bundle().apply {
                        putParcelable(
                            "current listing",
                            data
                        )
                    }))
                }
                else -> {
                    val listingResult = value.asSuccess()
                    // Messages that come with a successful value do not stop the listing from
                    // being applied. An alert is emitted on alertsTopSharedFlow only when
                    // messageErrorAnalysis returns one.
                    if (listingResult.messages?.state is ErrorMessagesDom) {
                        model.messageErrorAnalysis(listingResult.messages?.state as ErrorMessagesDom)
                            ?.let { model.alertsTopSharedFlow.emit(it) }
                    }
                    // The cast requires the successful value to be a FavoriteDom, or a
                    // ClassCastException is thrown. toCatalogListingDom is called separately for
                    // storing, building and emitting.
                    val data = listingResult.value as FavoriteDom
                    viewModel.currentListing = data.toCatalogListingDom()
                    viewModel.createItemsFromArgs(data.toCatalogListingDom())
                    viewModel._currentListingBundleMutableFlow.emit(ViewEvent.Data(Bundle().apply {
                        putParcelable(
                            "current listing",
                            data.toCatalogListingDom() as Parcelable
                        )
                    }))
                }
            }
        } else {
            // Loading is hidden on both branches, so a failed request never leaves the indicator
            // shown.
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
