/*
 * Pairs one date string with its list of delivery time slots.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class DateSlots(
    @SerializedName("date")
    val date: String?,
    @SerializedName("time_slots")
    val time_slots: List<TimeSlots>?
)
