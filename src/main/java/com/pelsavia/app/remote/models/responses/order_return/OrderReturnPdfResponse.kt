package com.pelsavia.app.remote.models.responses.order_return

/**
 * Where the return's PDF can be fetched.
 */
data class OrderReturnPdfResponse(
    val url: String?
)
