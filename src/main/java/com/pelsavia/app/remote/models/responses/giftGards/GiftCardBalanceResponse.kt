/*
 * Response model for a gift card balance held as a non-nullable integer.
 */
package com.pelsavia.app.remote.models.responses.giftGards

data class GiftCardBalanceResponse(
    val balance: Int,
)
