/*
 * No-argument callback that asks the view model to close the current flow.
 */
package com.pelsavia.app.viewmodel.order

internal class CloseCurrentFlowAction(
    private val model: DeliveryOrderViewModel
) : () -> Unit {
    override fun invoke() {
        model.closeCurrentFlow()
    }
}
