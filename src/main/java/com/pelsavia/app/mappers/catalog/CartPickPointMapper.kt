/*
 * Maps the cart's pickup point response through InfoCartOrderMapper.mapPickupPoint and marks its
 * store as coming from the cart; a null response yields null rather than a default object.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.remote.models.responses.order.PickupPointResponse
import javax.inject.Inject

class CartPickPointMapper @Inject constructor(
    private val infoCartOrderMapper: InfoCartOrderMapper
) : ResultMapper<PickupPointResponse, PickupPointDom?>() {

    override fun mapSuccessResult(src: PickupPointResponse?): PickupPointDom? {
        src ?: return null
        // The copy calls return a new object that differs from the mapped one only in isFromCart.
        val pickupPointDom = infoCartOrderMapper.mapPickupPoint(src)
        // The pickup point coming from the cart is the selected one
        return pickupPointDom.copy(
            store = pickupPointDom.store.copy(isFromCart = true)
        )
    }

}
