/*
 * Invoked as a function, it makes a saved address the order's delivery address, resets selection
 * flags, sets the user's city and re-runs DeliveryOrderViewModel's listing.
 */
package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.models.profile.UserDom

internal class DeliveryOrderViewModelSavedAddressSelectAction(
    private val infoCartOrderDom: InfoCartOrderDom?,
    private val address: AddressDom,
    private val userDom: UserDom,
    private val model: DeliveryOrderViewModel
 ): () -> Unit {
    override fun invoke() {
        infoCartOrderDom?.deliveryData?.address = address.address
        userDom.savedAddresses.forEach {
            it.address.selected = false
        }
        // This runs after the clearing loop so the flag survives it; with no cart or deliveryData,
        // nothing ends up selected.
        infoCartOrderDom?.deliveryData?.address?.selected = true
        userDom.city = address.address.city
        model.repeatProcessListing(userDom, infoCartOrderDom)
    }
}
