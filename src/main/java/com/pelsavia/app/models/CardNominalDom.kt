/*
 * Holds one nominal's amountFrom and amountTo integers, with its id, externalId and timestamp
 * strings.
 */
package com.pelsavia.app.models

data class CardNominalDom(
    val amountFrom: Int,
    val amountTo: Int,
    val createdAt: String,
    val externalId: String,
    val id: String,
    val updatedAt: String
)
