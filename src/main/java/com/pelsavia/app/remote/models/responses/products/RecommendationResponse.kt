/*
 * Pairs a recommendation type with its content, which is read from the JSON key content.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

data class RecommendationResponse(
    val type:String?,
    @SerializedName("content")
    val contentResponse: ContentResponse?
)
