/*
 * Gson-serialized body pairing a bonus card number, sent as bonus_card, with holder details; only
 * patronymic is nullable.
 */
package com.pelsavia.app.remote.models.requests.user

import com.google.gson.annotations.SerializedName

data class ActivateBonusCardRequest(
    @SerializedName("bonus_card")
    val bonusCard: String,
    val name: String,
    val surname: String,
    val phone: String,
    val email: String,
    val patronymic: String?,
    val birthdate: String,
    val sex: String
)
