/*
 * Holds a discount's label and description from JSON, and either one is null when its key is
 * absent.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class DiscountResponse(
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String?
)
