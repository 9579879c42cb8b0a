/*
 * Wraps a PopularBrandsContentResponse under the JSON key content, and both classes extend
 * ContentBlockResponse.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName

class PopularBrandsResponse(
    @SerializedName(value = "content")
    val content: PopularBrandsContentResponse
) : ContentBlockResponse()
