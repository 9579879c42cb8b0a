/*
 * Gives a return's refund method, along with checking account details that may be null.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName

data class RefundDataResponse(
    @SerializedName("refund_method") val refundMethod: String,
    @SerializedName("checking_account") val checkingAccount: CheckingAccountResponse?
)
