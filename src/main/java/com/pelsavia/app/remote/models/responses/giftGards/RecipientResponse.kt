/*
 * Holds a gift card's recipient object as Gson decodes it. congratulation_comment is renamed, the
 * other keys match property names, and every field is nullable.
 */
package com.pelsavia.app.remote.models.responses.giftGards

import com.google.gson.annotations.SerializedName

data class RecipientResponse(

    @SerializedName("congratulation_comment")
    val congratulationComment: String?,

    val email: String?,
    val name: String?,
    val phone: String?,
    val uuid: String?
)
