/*
 * Handles each Result from the return creation flow. Loading is hidden for every result, failures
 * go to processError, and a success opens the "return created" dialog. A non-empty success may
 * first post an alert built from its ErrorMessagesDom messages. The generic T lets it accept any
 * result type, even though the non-empty success path casts the value to EmptyValidationDom.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.view.purhase_return.confirmation.ReturnConfirmationFragmentDirections
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the loading state, reports failures and, on success, shows any error
 * messages before opening the "return created" dialog.
 */
class ReturnCreatedCollector<T : Any>(
    private val baseModel: BaseViewModel,
    private val viewModel: ReturnConfirmationViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (!value.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        } else {
            baseModel.hideLoading()
            // An Empty success has no messages to inspect, so the dialog opens directly.
            if (value.asSuccess() is Result.Success.Empty) {
                viewModel.emit(
                    ReturnConfirmationFragmentDirections
                        .actionReturnConfirmationFragmentToReturnCreatedBottomSheetDialog()
                )
            } else {
                // An alert is emitted only when the messages state is an ErrorMessagesDom and
                // messageErrorAnalysis returns non-null; otherwise nothing is posted.
                value.asSuccess().messages?.state?.takeIf { it is ErrorMessagesDom }
                    ?.let { baseModel.messageErrorAnalysis(it as ErrorMessagesDom) }?.let {
                        baseModel.alertsTopSharedFlow.emit(
                            it
                        )
                    }
                val dom = value.asSuccess().value as EmptyValidationDom
                // This runs after the alert emission above finishes, so any alert is sent before
                // the dialog navigation.
                viewModel.emit(
                    ReturnConfirmationFragmentDirections
                        .actionReturnConfirmationFragmentToReturnCreatedBottomSheetDialog()
                )
            }
        }
    }
}
