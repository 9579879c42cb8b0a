/*
 * Carries an order's confirmation type, user comment and gift-wrapping flag, read by Gson from
 * snake_case JSON keys.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class DetailsResponse(
    @SerializedName("order_confirmation_type")
    val orderConfirmationType: String,
    @SerializedName("user_comment")
    val userComment: String,
    @SerializedName("is_need_gift_wrapping")
    val isNeedGiftWrapping: Boolean
)
