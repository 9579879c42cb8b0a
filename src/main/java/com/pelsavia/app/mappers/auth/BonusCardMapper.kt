/*
 * Maps a bonus card lookup response to a phone number and a typed card state, defaulting the phone
 * to an empty string.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.authorization.AuthBonusCardDom
import com.pelsavia.app.models.authorization.StateBonusCard
import com.pelsavia.app.remote.models.responses.auth.AuthBonusCardResponse
import javax.inject.Inject

class BonusCardMapper @Inject constructor() : ResultMapper<AuthBonusCardResponse, AuthBonusCardDom>() {
    override fun mapSuccessResult(src: AuthBonusCardResponse?): AuthBonusCardDom =
        AuthBonusCardDom(
            phone = src?.phone ?: "",
            state = mapState(src?.state)
        )

    /**
     * Compares the server string exactly. A null value, a different letter case or any unlisted
     * value becomes UNKNOWN; for example, "Active" maps to UNKNOWN.
     */
    private fun mapState(state: String?) = when (state) {
        "not_active" -> StateBonusCard.NOT_ACTIVE
        "active" -> StateBonusCard.ACTIVE
        "linked" -> StateBonusCard.LINKED
        "blocked" -> StateBonusCard.BLOCKED
        else -> StateBonusCard.UNKNOWN
    }
}
