/*
 * Describes who receives the gift card, with a congratulation comment that may be null.
 */
package com.pelsavia.app.remote.models.requests

import com.google.gson.annotations.SerializedName

data class RecipientRequest(
    @SerializedName("congratulation_comment")
    val congratulationComment: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
)
