/*
 * Holder details without a card number; patronymic and sex are nullable, and JSON keys use the
 * property names.
 */
package com.pelsavia.app.remote.models.requests.user

data class BonusCardRegistrationRequest(
    val name: String,
    val surname: String,
    val phone: String,
    val email: String,
    val patronymic: String?,
    val birthdate: String,
    val sex: String?
)
