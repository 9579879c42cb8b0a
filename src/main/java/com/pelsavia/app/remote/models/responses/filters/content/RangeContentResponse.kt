/*
 * Bounds and suffix of a range filter, plus optional extra-button fields.
 */
package com.pelsavia.app.remote.models.responses.filters.content

import com.google.gson.annotations.SerializedName

class RangeContentResponse(
    val min: Int?,
    val max: Int?,
    val suffix: String?,
    @SerializedName("extra_button_title")
    val extraButtonTitle: String? = null,
    @SerializedName("extra_button_chosen")
    val extraButtonChosen: Boolean? = null
)
