/*
 * Consumes a listing load result: on success it hides loading, forwards any error messages as
 * alerts, stores the listing, emits its title and loads brand or category recommendations; on
 * failure it hides loading and reports the error.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadListingViaCompilationIdDeepLinkCollector<T : Any>(
    private val baseModel: BaseViewModel, private val viewModel: ProductsListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            baseModel.hideLoading()
            val success = value.asSuccess()
            val listing: CatalogListingDom =
                if (success !is Result.Success.Empty) {
                    (success.messages?.state as? ErrorMessagesDom)?.let { state ->
                        baseModel.messageErrorAnalysis(state)?.let {
                            baseModel.alertsTopSharedFlow.emit(it)
                        }
                    }
                    // Non-empty values are cast unchecked, so any other type throws
                    // ClassCastException.
                    success.value as CatalogListingDom
                } else {
                    // An empty success keeps the previous listing and loads no recommendations.
                    return
                }
            // Must precede the title emit, which reads viewModel.listing.
            viewModel.listing = listing
            viewModel.launchMain {
                ListingTitleEmitter(viewModel).emitTitle()
            }
            viewModel.processListingResult(
                listing, viewModel.historyCompilationProduct
            )
            viewModel.fromBrand = viewModel.filtersString?.contains("brand") == true
            val singleBrand = viewModel.filters?.get("brand[]")?.split(",")?.size == 1
            // Category recommendations load only when brand is absent from filtersString and
            // brand[] has not exactly one value; "12" splits to size 1, choosing brands.
            if (!viewModel.fromBrand && !singleBrand) viewModel.loadCategoryRecommendations(listing)
            else viewModel.loadBrandRecommendations(listing)
        } else {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        }
    }
}
