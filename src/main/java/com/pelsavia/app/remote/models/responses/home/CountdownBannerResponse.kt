/*
 * Wraps countdown banner content under the JSON key content, and inherits id and type from
 * ContentBlockResponse.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName

class CountdownBannerResponse(
    @SerializedName("content")
    val content: CountdownBannerContentResponse
) : ContentBlockResponse()
