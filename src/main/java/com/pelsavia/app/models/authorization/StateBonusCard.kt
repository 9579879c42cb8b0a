/*
 * Enumerates five bonus card states, including UNKNOWN besides active, blocked and linked.
 */
package com.pelsavia.app.models.authorization

enum class StateBonusCard {
    ACTIVE, NOT_ACTIVE, BLOCKED, LINKED, UNKNOWN
}
