/*
 * Holds a phone number, changeable after creation, with a bonus card state.
 */
package com.pelsavia.app.models.authorization

data class AuthBonusCardDom(
    var phone: String,
    val state: StateBonusCard
)
