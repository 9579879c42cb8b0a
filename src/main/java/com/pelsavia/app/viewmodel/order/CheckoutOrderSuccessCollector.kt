/*
 * Handles the user-loading result: it always hides the loading indicator first, then sends a
 * failure to the base model's error handling, or starts the cart-info request for a success. An
 * empty success requests cart info with null, while a success with a value also shows any attached
 * error messages in the top alert.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutOrderSuccessCollector<T>(private val baseModel: BaseViewModel,
                                       private val viewModel: CheckoutOrderViewModel) : FlowCollector<Result<UserDom>> {
    override suspend fun emit(result: Result<UserDom>) {

        // Hiding comes before the branch so the indicator clears on the early-return failure path
        // as well.
        baseModel.hideLoading()

        if (!result.isSuccess) {

            // Returning here means no cart-info request is made after a failure.
            baseModel.processError(result.asFailure())

            return
        }

        when (val value = result.asSuccess()) {

            is Result.Success.Empty -> {

                // An empty success carries no user, so the request gets null.
                viewModel.requestInfoCartOrder(null)
            }

            else -> {

                // Если пришли ошибки, отправляем их в верхний alert
                (value.messages?.state as? ErrorMessagesDom)?.let { messagesErrorDom ->
                    (baseModel.messageErrorAnalysis(messagesErrorDom))?.let { param ->

                        baseModel.alertsTopSharedFlow.emit(param)
                    }
                }

                // Attached error messages do not stop the flow; cart info is still requested with
                // the loaded user.
                viewModel.requestInfoCartOrder(value.value)
            }
        }
    }
}
