/*
 * Holds the order confirmation pay type, user comment and gift-wrapping flag.
 */
package com.pelsavia.app.models.cart

data class DetailsDom(

    var orderConfirmationType: PayTypesDom.PayType,
    var userComment: String,
    val isNeedGiftWrapping: Boolean,
) {

    /**
     * Only exact uppercase CALL or EMAIL match; anything else yields UNKNOWN.
     */
    fun selectedPayType(type: String): PayTypesDom.PayType =
        if (type == "CALL") PayTypesDom.PayType.CALL
        else if (type == "EMAIL") PayTypesDom.PayType.EMAIL
        else PayTypesDom.PayType.UNKNOWN

}
