/*
 * Holds a gift card's template object as Gson decodes it, mapping created_at, image_url, light_bg
 * and updated_at through @SerializedName. Every field is nullable.
 */
package com.pelsavia.app.remote.models.responses.giftGards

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
