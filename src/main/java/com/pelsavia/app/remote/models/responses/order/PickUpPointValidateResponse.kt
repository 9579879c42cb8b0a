/*
 * Reads a pick-up point's validity flag from a JSON response.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

/**
 * If is_valid_pickup_point is missing, validPickUpPoint is null, not false.
 */
data class PickUpPointValidateResponse(
    @SerializedName("is_valid_pickup_point")
    val validPickUpPoint: Boolean?
)
