/*
 * Holds the value of the gpay_pass_token key in the property gpayPassLink.
 */
package com.pelsavia.app.remote.models.responses.bonus_card

import com.google.gson.annotations.SerializedName

data class GPayResponse(
    @SerializedName("gpay_pass_token") val gpayPassLink: String?,
)
