/*
 * Pairs a list of gift cards with an integer total; it is not Parcelable.
 */
package com.pelsavia.app.models.giftCards

data class GiftCardCustomerDom(
    val giftCards: List<GiftCardDom>,
    val total: Int
)
