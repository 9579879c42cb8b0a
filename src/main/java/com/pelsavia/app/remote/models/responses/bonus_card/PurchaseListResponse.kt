/*
 * Transaction count read from total_transactions, plus a transactions list keyed by its property
 * name.
 */
package com.pelsavia.app.remote.models.responses.bonus_card

import com.google.gson.annotations.SerializedName

data class PurchaseListResponse(
    @SerializedName("total_transactions") val totalTransactions: Int,
    val transactions: List<PurchaseResponse>,
)
