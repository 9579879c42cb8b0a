/*
 * Callback that emits, through the view model, the navigation from the delivery order screen to
 * feedback.
 */
package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.view.order.DeliveryOrderFragmentDirections

internal class NavigateToFeedbackAction(
    private val model: DeliveryOrderViewModel
) :
    () -> Unit {
    override fun invoke(){
        model.emit(DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToFeedbackFragment())
    }
}
