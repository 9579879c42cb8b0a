/*
 * Marks whether an item sits first, in the middle or last in a sequence.
 */
package com.pelsavia.app.models.order

enum class PositionField {
    FIRST,
    MIDDLE,
    LAST
}
