/*
 * Collects the cart load result. It hides the loading indicator, shows any error messages attached
 * to a success as a top alert, and hands the CartDom to the view model. It then either continues a
 * pending checkout or sends a view-cart analytics event, while failures go to the base view
 * model's error handling.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.analytics.GTMAnalytics
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/** Обработка результата загрузки корзины. */
internal class CartPageCollector<T> (
    private val baseViewModel: BaseViewModel,
    private val cartViewModel: CartViewModel
    ): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Loading is hidden before branching, so it is cleared on both success and failure.
        baseViewModel.hideLoading()
        if (value.isSuccess) {
            // Empty successes skip the message check.
            if (value.asSuccess() !is Result.Success.Empty) {
                value.asSuccess().messages?.let value@{
                    if (value.asSuccess().messages?.state is ErrorMessagesDom) {
                        // A null result from messageErrorAnalysis ends only this let block: no
                        // alert is shown and the cart is still processed.
                        val params = baseViewModel.messageErrorAnalysis(
                            value.asSuccess().messages?.state as ErrorMessagesDom
                        ) ?: return@value
                        baseViewModel.alertsTopSharedFlow.emit(params)
                    }
                }
            }
            cartViewModel.processListingResult(value.asSuccess().value as CartDom)
            // When the user chose to go to checkout, the flag is cleared before checkoutOrder so
            // that later cart loads do not start checkout again.
            if (cartViewModel.userInteractor.getGoToCheckout()) {
                cartViewModel.lgAnalytics.onWentToCheckout(
                    (with(cartViewModel) { value.getIfSuccess() } as CartDom?)?.id.toString()
                )
                cartViewModel.userInteractor.setGoToCheckout(false)
                cartViewModel.checkoutOrder()
            }
            else if ((value.asSuccess().value as CartDom).products.isNotEmpty())
                GTMAnalytics.viewCartGTM(
                    cartViewModel.lgAnalytics,
                    (value.asSuccess().value as CartDom).products
                )
        } else baseViewModel.processError(value.asFailure())
    }
}
