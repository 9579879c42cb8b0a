/*
 * The user's bonus count with a text color, a background color read from the key bg_color, and an
 * image. Every field is nullable, so a key missing from the JSON leaves its field null.
 */
package com.pelsavia.app.remote.models.responses.profile

import com.google.gson.annotations.SerializedName

data class UserBonusesResponse(
    @SerializedName("bonuses")
    val bonuses: Int?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("image")
    val image: String?
)
