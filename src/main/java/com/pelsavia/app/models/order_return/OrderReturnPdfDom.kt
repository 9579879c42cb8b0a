package com.pelsavia.app.models.order_return

/**
 * Where the return's PDF can be fetched; empty when the server gave none.
 */
data class OrderReturnPdfDom(
    val url: String
)
