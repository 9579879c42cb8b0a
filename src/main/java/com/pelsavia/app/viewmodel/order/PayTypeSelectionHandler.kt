/*
 * Acts as a pay type toggle callback that reacts only when an item becomes selected and ignores
 * deselection.
 */
package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.cart.PayTypesDom

/**
 * Applies the selected pay type to the order details and rebuilds the listing.
 */
internal class PayTypeSelectionHandler(
    private val infoCart: InfoCartOrderDom?,
    private val viewModel: ConfirmationOrderViewModel,
    private val listing: CartDom,
) : (PayTypesDom, Boolean) -> Unit {
    override fun invoke(payTypesDom: PayTypesDom, selected: Boolean) {
        if (selected) {
            // The confirmation type is set first so that updateProcessListing receives infoCart
            // with the new selection; a null infoCart or details skips only this step.
            infoCart?.details?.let { it.orderConfirmationType = it.selectedPayType(payTypesDom.id) }
            viewModel.setOrderDetails(payTypesDom)
            viewModel.updateProcessListing(listing, infoCart)
        }
    }
}
