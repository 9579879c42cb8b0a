/*
 * Gson-mapped record of one nominal amount range, with snake_case JSON keys bound to camelCase
 * fields; every field is nullable.
 */
package com.pelsavia.app.remote.models.responses

import com.google.gson.annotations.SerializedName

data class CardNominalResponse(
    @SerializedName("amount_from")
    val amountFrom: Int?,
    @SerializedName("amount_to")
    val amountTo: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("external_id")
    val externalId: String?,
    val id: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
