/*
 * Holds two reservation flags from remote config. Both default to false, as in the empty instance.
 */
package com.pelsavia.app.services.remoteconfig

data class ReservationGoodsObject(val isOn: Boolean = false, val discountItem: Boolean = false) {
    companion object {
        val emptyReservationGoodsObject = ReservationGoodsObject(false, false)
    }
}
