package com.pelsavia.app.viewmodel.order

import kotlinx.coroutines.flow.FlowCollector

/** Запускает отправку деталей заказа только для значений, отличных от null. */
internal class ConfirmationOrderDetailsSendCollector(
    private val viewModel: ConfirmationOrderViewModel
) : FlowCollector<String?> {
    /**
     * A null emission is dropped, so no send starts for it.
     */
    override suspend fun emit(value: String?) {
        value?.let { viewModel.sendDetailsOrder(it) }
    }
}
