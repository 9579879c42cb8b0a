package com.pelsavia.app.view.order

import com.pelsavia.app.models.cart.CartDom

/**
 * Uses Long division, so the result is truncated. For example, (10000 - (0 + 500 + 500)) / 900
 * gives "10". The zero check prevents an ArithmeticException.
 */
fun CartDom.onlinePayDiscountPercent() = if (price.paymentDiscount != 0L) {
    ((price.total - ((price.generalDiscount ?: 0L) + price.delivery + price.bonusesDiscount)) / price.paymentDiscount)
        .toInt()
        .toString()
} else {
    "0"
}
