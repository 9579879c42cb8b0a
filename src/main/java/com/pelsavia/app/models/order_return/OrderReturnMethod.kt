/*
 * Return methods, each paired with the string code held in value.
 */
package com.pelsavia.app.models.order_return

enum class OrderReturnMethod(val value: String) {
    Store("store"),
    Post("post"),
}
