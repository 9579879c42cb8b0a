/*
 * Gson model pairing a list of functional block entries with an optional type string.
 */
package com.pelsavia.app.remote.models.responses.functionalBlocks

import com.google.gson.annotations.SerializedName

data class FunctionalBlockResponse(
    @SerializedName("data")
    val data: List<FunctionalBlockResponseData>,
    val type: String?,
)
