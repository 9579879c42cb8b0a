/*
 * Rebuilds the order confirmation screen's cart listing from each cart result it collects. Every
 * emission first hides the loading indicator. A failure goes to the base model's error handling,
 * and an empty success changes nothing. Any other success first raises a top alert when it carries
 * error messages, then turns the cart and the constructor's order info into a new listing and
 * posts it.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * infoCart is the order info loaded with the page, and it is combined with every cart this
 * collector receives.
 */
class ConfirmationOrderCartCollector<T>(
    private val baseModel: BaseViewModel,
    private val model: ConfirmationOrderViewModel,
    private val infoCart: InfoCartOrderDom
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        baseModel.hideLoading()
        when {
            value.isSuccess() -> {
                when (value.asSuccess()) {
                    is Result.Success.Empty -> {
                        // An empty answer carries no cart to list, so the listing stays as it is.
                    }
                    else -> {
                        val result =
                            value.asSuccess()
                        // A success can still carry error messages. An alert is emitted only when
                        // messageErrorAnalysis returns one, and the listing is rebuilt either way.
                        if (result.messages?.state is ErrorMessagesDom)
                            baseModel.messageErrorAnalysis(result.messages?.state as ErrorMessagesDom)
                                ?.let {
                                    baseModel.alertsTopSharedFlow.emit(
                                        it
                                    )
                                }

                        // The success value must be a CartDom, or this cast throws.
                        val cart = (result.value as CartDom)
                        // Clearing before addAll makes the listing show only the latest cart
                        // instead of adding to earlier results on each emission.
                        model.listingCart.clear()
                        model.listingCart.addAll(
                            model.processListing(
                                cart,
                                infoCart
                            )
                        )
                        model._listingLiveData.postValue(model.listingCart)
                    }
                }
            }
            else -> baseModel.processError(value.asFailure())
        }
    }
}
