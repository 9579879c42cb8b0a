/*
 * Wraps the list of lightweight returns read from the JSON key "returns".
 */
package com.pelsavia.app.remote.models.responses.order_return

data class OrderReturnsLightResponse(
    val returns: List<OrderReturnLightResponse>
)
