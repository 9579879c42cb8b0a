/*
 * Reacts to the result of setting card payment by opening the confirmation dialog with the
 * arguments given at construction; the emitted Result, success or failure, is not inspected.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.remote.models.responses.order.SetCardPayDom
import kotlinx.coroutines.flow.FlowCollector

internal class SetCardPaymentCollector(
    private val viewModel: ConfirmationOrderViewModel,
    private val orderDialogArgs: OrderDialogArgs
) : FlowCollector<Result<SetCardPayDom>> {
    override suspend fun emit(value: Result<SetCardPayDom>) {
        viewModel.launchMain {
            viewModel.openConfirmationDialogReturnBack(orderDialogArgs)
        }
    }
}
