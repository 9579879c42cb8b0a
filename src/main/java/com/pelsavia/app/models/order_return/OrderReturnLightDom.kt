/*
 * A short form of a return, with flat string fields instead of the nested return, customer and
 * refund data and no product list.
 */
package com.pelsavia.app.models.order_return

data class OrderReturnLightDom(
    val id: Int,
    val returnNumber: String,
    val returnOrderNumber: String,
    val creationDate: String,
    val status: String,
    val returnMethod: String,
    val trackNumber: String,
    val hasPdf: Boolean,
) {

    /**
     * Known codes for the status string; AWAITING_GOODS carries the same value as
     * OrderReturnDom.STATUS_AWAITING_GOODS.
     */
    companion object {
        const val AWAITING_GOODS = "awating_goods"
        const val APPLICATION_RECEIVED = "application_received"
        const val RETURN_RECEIVED = "return_received"
        const val PROBLEM = "problem"
        const val EXPERTISE = "expertise"
        const val COMPENSATION_APPROVED = "compensation_approved"
        const val COMPENSATION_DECLINED = "compensation_declined"
        const val COMPENSATION_PAID = "compensation_paid"
        /**
         * Separate from CLIENT_DECLINED, so each kind of decline has its own code.
         */
        const val RETURN_DECLINED = "return_declined"
        const val CLIENT_DECLINED = "client_declined"
    }
}
