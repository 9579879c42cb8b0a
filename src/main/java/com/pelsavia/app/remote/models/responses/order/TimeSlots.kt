/*
 * One time slot parsed by Gson, pairing a value string with a title.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class TimeSlots(
    @SerializedName("value") val value: String?,
    @SerializedName("title") val title : String?,
)
