/*
 * Holds the id and url Gson reads from an upload response.
 */
package com.pelsavia.app.remote.models.responses.other

import com.google.gson.annotations.SerializedName

data class UploadFileResponse(
    @SerializedName("id")
    val id: Int?,
    val url: String?,
)
