/*
 * Applies the result of a promo-code request to CartViewModel and to its list items. On success it
 * refreshes the PriceCartItem totals, stores the promo subtitle and success flag, reprocesses the
 * cart listing and shows the success message on the PromoPanelItem. On failure it takes a
 * description from a domain error-messages object or from a parsed HTTP error body. It then shows
 * that description on the promo panel, or for HTTP 500 it emits alert parameters through
 * alertsSharedFlow. The loading state is hidden once either branch finishes.
 */
package com.pelsavia.app.viewmodel.cart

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
import com.pelsavia.app.viewmodel.cart.items.PriceCartItem
import com.pelsavia.app.viewmodel.cart.items.PromoPanelItem

import kotlinx.coroutines.flow.FlowCollector

internal class PromoResultCollector(private val model: CartViewModel): FlowCollector<Result<CartDom>> {
    override suspend fun emit(value: Result<CartDom>) {
        model.launchMain {
            if (value.isSuccess) {
                // The panel is looked up before processListingResult runs, so the success message
                // goes to the item found at this point.
                val promoPanel = model.listingCart.filterIsInstance<PromoPanelItem>().firstOrNull()
                model.listingCart.filterIsInstance<PriceCartItem>().firstOrNull()?.apply{
                    // The price row gets the new price and the product count as text, so a cart
                    // with 3 products passes "3".
                    updateData(value.asSuccess().value.price, value.asSuccess().value.products.count().toString())
                }
                model.promoSubtitle = value.asSuccess().value.promocode.message
                model.promoSuccess = true
                model.processListingResult(value.asSuccess().value)
                promoPanel?.showSuccessMessage(value.asSuccess().value.promocode)

            } else if (value.isFailure) {
                model.promoSuccess = false
                val error = value.asFailure()
                // Domain error messages give the first detail's description, or the generic "promo
                // not applied" string when there is none.
                if (error is Result.Failure.ErrorMessages && error.errorMessages is ErrorMessagesDom) {
                    val errorMsg =
                        ((error.errorMessages) as ErrorMessagesDom).details?.firstOrNull()?.content?.description
                    model.promoSubtitle = errorMsg ?: model.getString(R.string.promo_not_applied)
                    model.listingCart.filterIsInstance<PromoPanelItem>().firstOrNull()?.apply {
                        val message =
                            model.promoSubtitle ?: model.getString(R.string.promo_not_applied)
                        showErrorMessage(message)
                    }
                } else {
                    try {
                        // The HTTP error body is parsed into BaseResponse, and its first message
                        // drives the rest of this branch. An empty message list makes first()
                        // throw, which ends in the catch block below.
                        val errorBaseResponse = Gson().fromJson(
                            ((value as? Result.Failure.Error)?.error as? HttpException)?.errorBodyMessage,
                            BaseResponse::class.java
                        )
                        val error = errorBaseResponse?.message?.first()
                        // Status 500 maps the error through ErrorMapper into alert parameters, or
                        // unknown-error parameters when there is no message. Any other status
                        // writes the description inline on the promo panel and yields null, so no
                        // alert is emitted. For example, a 400 with description "X" sets the
                        // subtitle to "X".
                        val paramsForShow = if (((value as? Result.Failure.Error)?.error as HttpException).statusCode == 500) {
                            error?.let {
                                model.messageErrorAnalysis(
                                    state = ErrorMapper().map(it)
                                )
                            } ?: model.createAlertParamsForUnknownError()
                        } else {
                            model.promoSubtitle =
                                error?.details?.first()?.content?.description ?: model.getString(R.string.promo_not_applied)
                            model.listingCart.filterIsInstance<PromoPanelItem>()
                                .firstOrNull()?.apply {
                                    val message = model.promoSubtitle ?: model.getString(R.string.promo_not_applied)
                                    showErrorMessage(message)
                                }
                            null
                        }
                        paramsForShow?.let {
                            model.alertsSharedFlow.emit(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        model.createAlertParamsForUnknownError()
                    }
                }
            }
            // Runs after the success path, the failure path or a caught exception.
            model.hideLoading()
        }
    }
}
