/*
 * Handles the result of sending a Google Pay token for an order: every successful result hides the
 * loader, records the order as paid in analytics and opens the submit-order confirmation dialog
 * with a continue-shopping button, while a failure hides the loader and hands it to the shared
 * error handling of BaseViewModel.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.R
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class SendTokenGooglePayCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ConfirmationOrderViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            when (val result = value.asSuccess()) {
                is Result.Success.Empty -> {
                    // A missing order number is reported as an empty string rather than skipped.
                    viewModel.lgAnalytics.onOrderPaid(viewModel._orderNumber.orEmpty())
                    viewModel.openConfirmationDialogReturnBack(
                        OrderDialogArgs(
                            title = viewModel.titleTypeSubmitOrder,
                            titleBtOk = viewModel.getString(R.string.Continue_shopping),
                            errors = emptyList()
                        )
                    )
                }

                else -> {
                    (result.messages?.state as? ErrorMessagesDom)?.let {
                        // Server messages become a top alert only when messageErrorAnalysis
                        // returns parameters for them; a null result shows nothing.
                        model.messageErrorAnalysis(it)
                            ?.let { errorPopUpParams ->
                                model.alertsTopSharedFlow.emit(errorPopUpParams)
                            }
                    }

                    // The payment still counts as done, so the same analytics event and dialog
                    // follow any alert.
                    viewModel.lgAnalytics.onOrderPaid(viewModel._orderNumber.orEmpty())
                    viewModel.openConfirmationDialogReturnBack(
                        OrderDialogArgs(
                            title = viewModel.titleTypeSubmitOrder,
                            titleBtOk = viewModel.getString(R.string.Continue_shopping),
                            errors = emptyList()
                        )
                    )
                }
            }
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
