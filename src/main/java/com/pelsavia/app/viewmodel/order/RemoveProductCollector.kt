/*
 * Collects the Result stream of a product removal and turns each emission into screen updates.
 * Every result first hides the base view model's loading. Successes then clear the confirmation
 * loading flag, store the removed item and either go back or refresh, while failures go to
 * processError. baseViewModel handles loading, alerts and errors, and viewModel holds the order
 * screen's own state.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of a product removal: hides loading, shows error messages and refreshes the listing.
 */
class RemoveProductCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ConfirmationOrderViewModel,
    private val item: ProductLightDom,
    private val backStack: Boolean,
    private val infoCart: InfoCartOrderDom?,
) : FlowCollector<Result<CartDom>> {
    override suspend fun emit(result: Result<CartDom>) {
        when {
            result.isSuccess() -> {
                baseViewModel.hideLoading()
                when {
                    result.asSuccess() is Result.Success.Empty -> {
                        // An empty result carries no cart value, so the page and its cart are
                        // loaded again to refresh the listing.
                        viewModel._isLoading.value = false
                        viewModel.lastDeleteProduct = item
                        // backStack chooses between leaving the screen and staying on it;
                        // lastDeleteProduct is set before either branch.
                        if (backStack) {
                            viewModel.toBackStack()
                        } else {
                            viewModel.loadPage()
                        }
                    }

                    else -> {
                        (result.asSuccess().messages?.state as? ErrorMessagesDom)?.let {
                            // Only messages whose state is an ErrorMessagesDom are analysed, and a
                            // top alert appears only when messageErrorAnalysis returns one; the
                            // cart is applied either way.
                            baseViewModel.messageErrorAnalysis(it)?.let {
                                baseViewModel.alertsTopSharedFlow.emit(it)
                            }
                        }
                        viewModel._isLoading.value = false
                        viewModel.lastDeleteProduct = item
                        if (backStack) {
                            viewModel.toBackStack()
                        } else {
                            // Clearing before refilling leaves the shared listingCart holding only
                            // the rebuilt items, and postValue hands that same list to observers.
                            viewModel.listingCart.clear()
                            viewModel.listingCart.addAll(viewModel.processListing(result.asSuccess().value, infoCart))
                            viewModel._listingLiveData.postValue(viewModel.listingCart)
                        }
                    }
                }
            }

            else -> {
                baseViewModel.hideLoading()
                // Failures never touch lastDeleteProduct, so it keeps the previously removed item.
                baseViewModel.processError(result.asFailure())
            }
        }
    }
}
