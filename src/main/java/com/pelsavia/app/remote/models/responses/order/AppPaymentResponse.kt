/*
 * Holds an app payment answer whose only field is a nullable list of merchant strings.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class AppPaymentResponse(
    @SerializedName("merchant")
    val merchant: List<String>?
)
