/*
 * Pairs a phone number with a state string; either may be null.
 */
package com.pelsavia.app.remote.models.responses.auth

data class AuthBonusCardResponse(
    val phone: String?,
    val state: String?
)
