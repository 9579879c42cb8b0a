/*
 * Names the four order-flow steps; key is a plain constructor parameter, not a stored property.
 */
package com.pelsavia.app.models.order

enum class OrderStep(key: String) {
    CHECKOUT("CHECKOUT"),
    DELIVERY("DELIVERY"),
    PAY("PAY"),
    CONFIRMATION_ORDER("CONFIRMATION_ORDER")
}
