/*
 * Enumerates nine authorization types, from PHONE and EMAIL to card and account numbers.
 */
package com.pelsavia.app.models.authorization

enum class TypeAutho {
    PHONE, EMAIL, BONUS_CARD, NOT_RELEASE_BONUS_CARD, FIELD, CARD_NUMBER, BIC_NUMBER, ACCOUNT_NUMBER, INN
}
