/*
 * Response model carrying a nullable text message and status string.
 */
package com.pelsavia.app.remote.models.responses.cart

data class PromoMessageAndStatusResponse(
    val message: String?,
    val status: String?
)
