/*
 * Used as a no-argument callback; each call runs openPickPointMap through launchInVMScope.
 */
package com.pelsavia.app.viewmodel.order

class ShowCantDeliverDialogAction(private val deliveryViewModel: DeliveryOrderViewModel) : () -> Unit {

    override fun invoke() {
        deliveryViewModel.launchInVMScope {
            deliveryViewModel.openPickPointMap()
        }
    }
}
