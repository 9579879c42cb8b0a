/*
 * Gson-mapped template record; SerializedName binds the snake_case JSON keys, while id and sort
 * match their field names directly.
 */
package com.pelsavia.app.remote.models.responses

import com.google.gson.annotations.SerializedName

data class TemplateResponse(
    @SerializedName("created_at")
    val createdAt: String?,
    val id: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("light_bg")
    val lightBg: Boolean?,
    val sort: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
