/*
 * Response holding one non-nullable success flag for the gift card PIN SMS call.
 */
package com.pelsavia.app.remote.models.responses.giftGards

data class GiftCardPinSmsResponse(
    val success: Boolean,
)
