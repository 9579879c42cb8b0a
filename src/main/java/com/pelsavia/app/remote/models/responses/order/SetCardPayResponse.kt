/*
 * Card payment reply whose is_payed JSON key fills isPayed.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class SetCardPayResponse (
    @SerializedName("is_payed")
    val isPayed: Boolean
)
