/*
 * Navigates from the cart fragment to the submit-order confirmation dialog for each emitted
 * OrderDialogArgs, passing the value unchanged as the dialog's argument.
 */
package com.pelsavia.app.view.cart

import androidx.navigation.fragment.findNavController

import com.pelsavia.app.models.order.OrderDialogArgs

import kotlinx.coroutines.flow.FlowCollector

internal class CartFragmentCollectDialogOrder(
    private val fragment: CartFragment
) : FlowCollector<OrderDialogArgs> {
    override suspend fun emit(value: OrderDialogArgs) {
        val direction = CartFragmentDirections.actionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(value)
        // The fragment must still have a navigation controller when a value is emitted.
        fragment.findNavController().navigate(direction)
    }
}
