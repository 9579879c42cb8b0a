/*
 * Callback that stores a delivery type on the cart order, then has the view model repeat its
 * listing.
 */
package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.profile.UserDom

internal class ChooseDeliveryMethodAction(
    private val infoCartOrderDom: InfoCartOrderDom?,
    private val model: DeliveryOrderViewModel,
    private val userDom: UserDom
) :
    (DeliveryType) -> Unit {
    override fun invoke(it: DeliveryType) {
        infoCartOrderDom?.deliveryType = DeliveryType.DELIVERY
        // Runs even with a null cart order, whose assignment above is then skipped.
        model.repeatProcessListing(userDom, infoCartOrderDom)
    }
}
