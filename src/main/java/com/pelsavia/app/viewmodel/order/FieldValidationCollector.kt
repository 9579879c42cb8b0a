/*
 * Shows an error message under an order field after its validation request fails, picking the text
 * by the field's key. The work runs through the view model's launchMain, starting by hiding
 * loading. A successful result leaves the field as it is. For the phone field the text comes from
 * the HTTP error body when it can be read, otherwise from a string resource.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.isFailure
import by.kirich1409.result.retrofit.HttpErrorException
import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.view.order.items.FieldOrderItem
import kotlinx.coroutines.flow.FlowCollector

class FieldValidationCollector<T>(private val viewModel: CheckoutOrderViewModel, private val fieldOrderItem: FieldOrderItem) : FlowCollector<Result<EmptyValidationDom>> {
    override suspend fun emit(result: Result<EmptyValidationDom>) {

        viewModel.launchMain {

            viewModel.hideLoading()

            // Success, or a key not listed below, leaves the field's message unchanged.
            if (result.isFailure) {

                // Keys must match these labels exactly, including case and the asterisk.
                when (fieldOrderItem.key) {

                    "Имя*" -> fieldOrderItem.errorMessages("Обязательное поле")

                    "Фамилия*" -> fieldOrderItem.errorMessages("Обязательное поле")

                    "e-mail*" -> fieldOrderItem.errorMessages("Укажите действительный e-mail")

                    "Телефон*" -> {

                        val errorMessage: String
                        try {
                            val gson = Gson()
                            // A failure that is not an HTTP error gives a null body here.
                            val httpError = result.asFailure().error as? HttpErrorException
                            // Takes the description of the first detail of the first message; a
                            // null anywhere along that chain falls back to the wrong-format
                            // string.
                            errorMessage = gson.fromJson(httpError?.errorBodyMessage, BaseResponse::class.java)
                                    .message?.firstOrNull()?.details?.firstOrNull()?.content?.description
                                    ?: viewModel.getString(R.string.wrong_phone_format)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A missing or unparseable body ends up here and shows the same
                            // fallback text.
                            fieldOrderItem.errorMessages(viewModel.getString(R.string.wrong_phone_format))
                            // Returning skips the later call, where errorMessage would be
                            // unassigned on this path.
                            return@launchMain
                        }

                        fieldOrderItem.errorMessages(errorMessage)
                    }
                }
            }
        }
    }
}
