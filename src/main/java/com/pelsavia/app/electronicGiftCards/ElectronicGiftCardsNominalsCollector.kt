/*
 * Handles the result of loading gift card nominals. On success it hides the loader, shows any
 * server message as a top alert, reorders the nominals and publishes them with the placeholder
 * shown and the nominal text cleared. An Empty success publishes an empty list in the same way,
 * and a failure hides the loader and reports the error.
 */
package com.pelsavia.app.electronicGiftCards

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class ElectronicGiftCardsNominalsCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ElectronicGiftCardsViewModel
): FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {

        if (value.isSuccess) {
            model.hideLoading()

            val success = value.asSuccess()

            if (success is Result.Success.Empty) {
                // The empty list goes through the same sort as real data, and the sort of an empty
                // list is also empty.
                val push = GiftCardNominalsDom(emptyList())
                val temp = push.items.sortedBy { it.amountTo }
                // Largest nominal first, the rest in ascending order
                val sorted =
                    temp.takeLast(1) + temp.dropLast(1)

                viewModel._nominals.value = GiftCardNominalsDom(sorted)
                viewModel._showPlaceholder.value = true

                viewModel._textNominal.value = ""
                return
            } else {
                (success.messages?.state as? ErrorMessagesDom)?.let { errorMessages ->
                    val alertModel = model.messageErrorAnalysis(errorMessages)

                    alertModel?.let { alert ->
                        model.alertsTopSharedFlow.emit(alert)
                    }

                }

                // T must be GiftCardNominalsDom, or this cast throws.
                val data = success.value as GiftCardNominalsDom

                // For amountTo values 100, 50 and 200, the sort gives 50, 100, 200 and the split
                // gives 200, 50, 100; a list of zero or one item stays as it is.
                val temp = data.items.sortedBy { it.amountTo }
                // Largest nominal first, the rest in ascending order
                val sorted =
                    temp.takeLast(1) + temp.dropLast(1)

                viewModel._nominals.value = GiftCardNominalsDom(sorted)
                viewModel._showPlaceholder.value = true

                viewModel._textNominal.value = ""
            }

        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }

    }

}
