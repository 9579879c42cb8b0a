/*
 * Gson body that sends a shipment's track number under the key track_number.
 */
package com.pelsavia.app.remote.models.requests.order

import com.google.gson.annotations.SerializedName

class SendTrackNumberRequest(
    @SerializedName("track_number")
    val trackNumber: String
)
