/*
 * Pairs a refund method code with checking account details.
 */
package com.pelsavia.app.models.order_return

data class RefundDataDom(
    val refundMethod: String,
    val checkingAccount: CheckingAccountDom
) {
    /**
     * Codes for refundMethod.
     */
    companion object {
        const val METHOD_CARD = "card"
        const val METHOD_ACCOUNT = "account"
    }
}
