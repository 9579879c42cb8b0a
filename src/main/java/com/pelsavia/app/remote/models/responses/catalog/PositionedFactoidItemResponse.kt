/*
 * Pairs a required factoid with an optional repeat interval.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.block.content.FactoidContent

class PositionedFactoidItemResponse(
    val factoid: FactoidContent,
    @SerializedName("repeat_after")
    val repeatAfter: Int?
)
