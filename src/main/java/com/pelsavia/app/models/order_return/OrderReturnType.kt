/*
 * Two return kinds, each paired with a lowercase string code in value.
 */
package com.pelsavia.app.models.order_return

enum class OrderReturnType(val value: String) {
    ProductBad("product_bad"),
    ProductGood("product_good")
}
