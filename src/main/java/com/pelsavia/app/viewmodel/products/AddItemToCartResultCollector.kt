/*
 * Handles the result of adding an item to the cart, turning each emitted Result into UI updates on
 * two view models. A failure hides the loading indicator and goes to processError. A success first
 * runs its messages through messageErrorAnalysis and may show a top alert. Only if the messages
 * are not of the error type does it then post a cart summary and report the added size to
 * analytics and a "addToCart" event.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.error.TypeError
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * idSize is matched against each cart product's size id to pick the product reported to analytics.
 */
internal class AddItemToCartResultCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ProductsListViewModel,
    private val idSize: String
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            baseViewModel.hideLoading()
            // An Empty success has no messages to analyse, so no alert is raised for it.
            if (value.asSuccess() !is Result.Success.Empty) {
                val messages = value.asSuccess().messages
                // Only an ErrorMessagesDom state can raise an alert, and a null AlertParams from
                // the analysis shows nothing.
                when (val errorState: ErrorMessagesDom? = messages?.state as? ErrorMessagesDom) {
                    is ErrorMessagesDom -> {
                        val data: AlertParams? =
                            baseViewModel.messageErrorAnalysis(errorState)
                        data?.let {
                            baseViewModel.alertsTopSharedFlow.emit(
                                data
                            )
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // Returning here keeps a failure away from the summary and analytics below.
            baseViewModel.hideLoading()
            baseViewModel.processError(value.asFailure())
            return
        }
        viewModel.hideLoading()
        if (!value.isSuccess) {
            viewModel.emitParseError(value.asFailure().error?.message.toString())
        } else {
            val messages = value.asSuccess().messages
            // An Empty success, which has no messages and no cart, and error-type messages end
            // handling here, with no cart summary or analytics.
            val errorState: ErrorMessagesDom = messages?.state as? ErrorMessagesDom ?: return
            // Messages of any other type fall through, so the same result can show an alert above
            // and still post the summary.
            if (errorState.type == TypeError.ERROR.type) {
                return
            }
            // A result that is not a CartDom gives a null size, which is counted as 0 in the
            // plural text.
            val productsSize = (with(viewModel) { value.getIfSuccess() } as CartDom?)?.products?.size
            // The Boolean is true only when no cart message marks prepay or pay as unavailable,
            // and false when there is no cart.
            viewModel._addToCartFlow.postValue(
                ViewEvent.Data(
                    Pair(
                        "У вас ${
                            viewModel.getQuantityText(
                                R.plurals.products_count,
                                productsSize ?: 0,
                                productsSize ?: 0
                            )
                        } на сумму ${
                            (with(viewModel) { value.getIfSuccess() } as CartDom?)?.price?.final
                        } Р",
                        (with(viewModel) { value.getIfSuccess() } as CartDom?)?.messages?.none { it.isPrepayUnavailable || it.isPayUnavailable }
                            ?: false
                    )
                )
            )
            (with(viewModel) { value.getIfSuccess() } as CartDom?)?.products?.find { it.size.id == idSize }?.let {
                // Only the first product whose size id equals idSize is reported.
                viewModel.lgAnalytics.productAddedToCart(it)
                // A size id that is not a number is sent as null, and collect() suspends emit
                // until the event flow completes.
                viewModel.sendRetailRocketEventUseCase.invoke(
                    it.size.id.toLongOrNull(),
                    "addToCart"
                ).collect()
            }
        }
    }
}
