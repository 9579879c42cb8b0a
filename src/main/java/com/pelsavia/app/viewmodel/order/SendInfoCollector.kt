/*
 * Handles the result of sending checkout info: a success navigates from the checkout fragment to
 * the order delivery fragment, and a failure is read from the HTTP error body. Loading is hidden
 * before either branch. Code "102" in the first server message puts an error text on the phone
 * field. Any other failure, including one whose body cannot be parsed, goes to processError.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.isSuccess
import by.kirich1409.result.retrofit.HttpErrorException

import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.view.order.CheckoutOrderFragmentDirections

import kotlinx.coroutines.flow.FlowCollector

class SendInfoCollector <T>(private val viewModel: CheckoutOrderViewModel): FlowCollector<Result<EmptyValidationDom>> {

    override suspend fun emit(value: Result<EmptyValidationDom>) {
        viewModel.hideLoading()
        if (value.isSuccess) {
            viewModel.emit(
                CheckoutOrderFragmentDirections.actionCheckoutOrderFragmentToOrderDeliveryFragment()
            )
        } else {
            try {
                // Only an HttpErrorException supplies a body; for any other error Gson gets null
                // and returns null, so response is null and the generic else branch runs.
                val response = Gson().fromJson((value.asFailure().error as? HttpErrorException)?.errorBodyMessage, BaseResponse::class.java)?.message?.getOrNull(0)
                // Code 102 marks a rejected phone number; show the message on the phone field
                if (response?.code == "102") {
                    // Takes the first detail's description; when details is empty or the
                    // description is null, the local wrong_phone_format string is shown instead.
                    val errorText = response.details?.getOrNull(0)?.content?.description ?: viewModel.getString(R.string.wrong_phone_format)
                    viewModel.launchMain {
                        // phoneNumberItem is lateinit and may not be set yet
                        val item = try { viewModel.phoneNumberItem } catch (e: UninitializedPropertyAccessException) { null }
                        item?.errorMessages(errorText)
                    }
                } else {
                    viewModel.processError(value.asFailure())
                }
            } catch (e: Exception) {
                // A malformed body that makes Gson throw falls back to the same generic handling
                // as any code other than "102".
                viewModel.processError(value.asFailure())
            }
        }
    }
}
