/*
 * Takes the result of loading a listing opened from a deep link and pushes it into
 * ProductsListViewModel. A failure hides loading and goes to the base model's processError. An
 * empty success only hides loading. Otherwise it may raise a top alert, stores the listing on the
 * view model and starts the title emission. It then emits the processed listing, the total count
 * and whether any filters apply, in that order.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadListingViaDeepLinkCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductsListViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        if (result.isSuccess.not()) {
            model.hideLoading()
            model.processError(result.asFailure())
            return
        } else {
            model.hideLoading()
            val data = if (result.asSuccess() is Result.Success.Empty) {
                // An empty success carries no listing value
                return
            } else {
                val messages = result.asSuccess().messages
                // Only an ErrorMessagesDom state can produce a top alert, and only when
                // messageErrorAnalysis returns non-null.
                when (val errorState = messages?.state) {
                    is ErrorMessagesDom -> model.messageErrorAnalysis(errorState)
                        ?.let { model.alertsTopSharedFlow.emit(it) }

                    else -> {}
                }
                // Callers must pass results whose value is a CatalogListingDom, or this cast
                // throws.
                result.asSuccess().value as CatalogListingDom
            }

            viewModel.listing = data
            viewModel.launchMain { ListingTitleEmitter(viewModel).emitTitle() }

            viewModel._productsListingMutableFlow.emit(ViewEvent.Data(data = viewModel.processListing(data)))

            // The count is read back from the listing stored above, so that assignment must stay
            // first.
            viewModel._productsCountMutableFlow.emit(ViewEvent.Data(data = viewModel.listing.totalProducts))

            // The flag is true when checkFilters returns a non-empty collection.
            val filters = viewModel.listing.let {
                viewModel.checkFilters(it).isEmpty().not()
            }
            viewModel._areFiltersApplied.emit(filters)
        }
    }
}
