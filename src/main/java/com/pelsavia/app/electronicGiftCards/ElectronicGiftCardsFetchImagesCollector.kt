/*
 * Handles the result of loading gift card image templates. On success it hides the loader, shows
 * any server message as a top alert, stores the templates and selects the first one. On failure it
 * hides the loader and passes the error to the base view model.
 */
package com.pelsavia.app.electronicGiftCards

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class ElectronicGiftCardsFetchImagesCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ElectronicGiftCardsViewModel
): FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {

        if (value.isSuccess) {
            model.hideLoading()

            val success = value.asSuccess()

            // An Empty success leaves the current images and the current selection untouched.
            if (success is Result.Success.Empty) {
                return
            } else {
                (success.messages?.state as? ErrorMessagesDom)?.let { errorMessages ->
                    val alertModel = model.messageErrorAnalysis(errorMessages)

                    alertModel?.let { alert ->
                        model.alertsTopSharedFlow.emit(alert)
                    }

                }

                // T must be GiftCardTemplatesDom, or this cast throws; items must be non-empty,
                // since first() throws on an empty list.
                val data = success.value as GiftCardTemplatesDom
                viewModel._images.value = data
                viewModel._selectedImage.value = data.items.first()
            }

        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }

    }

}
