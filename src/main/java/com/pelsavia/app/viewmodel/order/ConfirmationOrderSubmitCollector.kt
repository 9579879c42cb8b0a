/*
 * Handles the result of submitting the order. On success it stops loading, reports the order to
 * analytics and the purchase event, stores the order number and payment type id on the model,
 * emits the order number to the result listener, and then starts payment. On failure it reads the
 * first message code from the HTTP error body. A 422 or 599 status flags a payment error.
 * Address-related codes send the user back to the delivery step with an alert, and any other code
 * or any exception goes to processError.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.view.order.ConfirmationOrderFragmentDirections
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class ConfirmationOrderSubmitCollector<T>(
    private val model: ConfirmationOrderViewModel,
    private val title: String,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when {
            value.isSuccess() -> {
                model._isLoading.value = false
                val result = value.asSuccess().value as ConfirmationOrderDom
                model.lgAnalytics.orderPlaced(
                    result, model.activePromo?.ifEmpty {
                        null
                    }, model.affiliation
                )
                // collect() with no collector runs the event flow to the end, so the steps below
                // wait for it.
                model.sendRetailRocketEventUseCase(result, "purchase").collect()
                model.lgAnalytics.onOrderSubmitted(result.orderNumber)
                model._orderNumber = result.orderNumber
                model._paymentBank = result.paymentType.id
                model._setResultListenerFlow.emit(
                    mapOf(
                        "orderNumber" to result.orderNumber
                    )
                )


                model.onTryPay(
                    title = title,
                    orderNumber = result.orderNumber,
                    paymentType = result.paymentType.id
                )
            }
            else -> {
                // Error codes that send the user back to the delivery step
                val listCodoErrorAddress = listOf("740", "106", "741", "742", "743")
                try {
                    val gson = Gson()

                    // A non-HTTP error gives a null body, and Gson returns null for null input.
                    // The code then becomes "", which matches no listed code, so processError
                    // handles it.
                    var baseResponse = gson.fromJson(
                        (value.asFailure().error as? HttpException)?.errorBodyMessage,
                        BaseResponse::class.java
                    )

                    // Only the first message's code is read. An empty message list throws here and
                    // ends in the catch.
                    val code =
                        baseResponse?.message?.get(0)?.code ?: ""

                    // For a non-HTTP error the status becomes the string "null", which matches
                    // neither status. A 422 with code "741" both sets the flag and navigates.
                    if ((value.asFailure().error as? HttpException)?.statusCode.toString() == "422" ||
                        (value.asFailure().error as? HttpException)?.statusCode.toString() == "599"
                    ) {
                        model._isErrorPay.value = true
                    }

                    if (code in listCodoErrorAddress) {
                        val alert = model.createAlertForError(value.asFailure())
                        // When no alert is created, isBlack is skipped and a null alert is still
                        // passed to the navigation.
                        alert?.isBlack = true
                        model.emit(
                            ConfirmationOrderFragmentDirections
                                .actionConfirmationOrderFragmentToOrderDeliveryFragment(
                                    alert, code
                                )
                        )
                    } else {
                        model.processError(value.asFailure())
                    }
                } catch (e: Exception) {
                    // A malformed error body, for example, makes Gson throw, and the error falls
                    // back to the general handling.
                    model.processError(value.asFailure())
                }
            }
        }
    }
}
