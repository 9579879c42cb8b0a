/*
 * A plain value record of one bonus operation, with no Parcel support.
 */
package com.pelsavia.app.models.bonus_card

data class PurchaseDom(
    val bonusesWereSpent: Boolean,
    val operationReason: String,
    val bonusCount: Int,
    val date: String,
    val operationType: String
)
