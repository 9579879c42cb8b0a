/*
 * Result of a file upload. Without @SerializedName, Gson matches the JSON keys directly to id and
 * url.
 */
package com.pelsavia.app.remote.models.responses.order

data class UploadFileResponse(
    val id: Int,
    val url: String
)
