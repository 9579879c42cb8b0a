/*
 * Applies the outcome of a promo-code request to the cart listing, inside viewModel.launchMain. A
 * success stores the active promo and its message, refreshes the price block and reloads the page.
 * A failure carrying domain error messages shows the first detail's description under the promo
 * panel. For other failures, the HTTP error body is parsed with Gson: a status of 500 raises an
 * alert, and any other status shows the message under the promo field. If parsing throws, the code
 * falls back to an unknown-error alert.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isFailure
import by.kirich1409.result.isSuccess

import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.mappers.error.ErrorMapper
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.error.ErrorMessages
import com.pelsavia.app.viewmodel.cart.items.PriceCartItem
import com.pelsavia.app.viewmodel.cart.items.PromoPanelItem

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmationOrderViewModelSendPromoCollector<T>(private val viewModel: ConfirmationOrderViewModel) :
    FlowCollector<Result<CartDom>> {
    override suspend fun emit(value: Result<CartDom>) {
        with(viewModel) {
            viewModel.launchMain {
                // Only the first promo panel and price item in the listing are used; if either is
                // absent, the ?. calls below skip its update.
                val promoCodeBlock = viewModel.listingCart.filterIsInstance<PromoPanelItem>().firstOrNull()
                val priceBlock = viewModel.listingCart.filterIsInstance<PriceCartItem>().firstOrNull()

                when {
                    value.isSuccess -> {
                        viewModel._isLoading.value = false
                        viewModel.activePromo = value.asSuccess().value.activePromoCode
                        // The product count is passed as text, so a cart with 3 products gives
                        // "3".
                        priceBlock?.updateData(value.asSuccess().value.price, value.asSuccess().value.products.size.toString())
                        viewModel.promoSubtitle = value.asSuccess().value.promocode.message
                        viewModel.promoSuccess = true
                        // loadPage runs only after activePromo, promoSubtitle and promoSuccess
                        // have been assigned.
                        viewModel.loadPage()
                    }
                    value.isFailure -> {
                        viewModel.promoSuccess = false
                        // Only a Result.Failure.ErrorMessages failure yields errorMessages; every
                        // other failure gives null and goes to the else branch.
                        when (val errorMessages = (value.asFailure() as? Result.Failure.ErrorMessages)?.errorMessages) {
                            is ErrorMessagesDom -> {
                                // When there are no details or no description, the subtitle falls
                                // back to the promo_not_applied string, and the panel shows the
                                // same text.
                                viewModel.promoSubtitle =
                                    errorMessages.details?.firstOrNull()?.content?.description ?: getString(
                                        R.string.promo_not_applied
                                    )
                                promoCodeBlock?.showErrorMessage(
                                    errorMessages.details?.firstOrNull()?.content?.description ?: getString(
                                        R.string.promo_not_applied
                                    )
                                )
                            }
                            else -> {
                                try {
                                    // If the failure is not an Error wrapping an HttpException,
                                    // the body is null, Gson returns null, and errorMessage
                                    // becomes null.
                                    val responseErrorMessage = Gson().fromJson(
                                        ((value as? Result.Failure.Error)?.error as? HttpException)?.errorBodyMessage,
                                        BaseResponse::class.java
                                    )
                                    // first() throws on an empty message list; the catch below
                                    // turns that into an unknown-error alert.
                                    val errorMessage: ErrorMessages? = responseErrorMessage?.message?.first() as? ErrorMessages
                                    // A server error is shown as an alert, other errors under the promo field
                                    if (((value as? Result.Failure.Error)?.error as? HttpException)?.statusCode == 500) {
                                        // A parsed message is mapped to its domain form for
                                        // messageErrorAnalysis; without one, generic unknown-error
                                        // params are used.
                                        val params = if (errorMessage != null) {
                                            viewModel.messageErrorAnalysis(ErrorMapper().map(errorMessage))
                                        } else {
                                            viewModel.createAlertParamsForUnknownError()
                                        }
                                        params?.let { viewModel.alertsSharedFlow.emit(it) }
                                    } else {
                                        viewModel.promoSubtitle =
                                            errorMessage?.details?.first()?.content?.description ?: getString(
                                                R.string.promo_not_applied
                                            )
                                        // This reuses the subtitle just assigned, so the panel and
                                        // the subtitle show the same text.
                                        promoCodeBlock?.showErrorMessage(viewModel.promoSubtitle ?: getString(R.string.promo_not_applied))
                                    }
                                } catch (e: Exception) {
                                    // Any parsing or mapping exception is logged and reported as
                                    // an unknown-error alert rather than a promo message.
                                    e.printStackTrace()
                                    viewModel.createAlertParamsForUnknownError()?.let { viewModel.alertsSharedFlow.emit(it) }
                                }
                            }
                        }
                        // The flag is cleared after every failure path, including the exception
                        // path.
                        viewModel._isLoading.value = false
                    }
                    else -> {}
                }
            }
        }
    }
}
