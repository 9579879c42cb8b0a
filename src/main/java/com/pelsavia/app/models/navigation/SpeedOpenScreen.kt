/*
 * Gives two opening speeds a time value: FAST is 1, SLOW 400.
 */
package com.pelsavia.app.models.navigation

enum class SpeedOpenScreen(val time: Long) {
    FAST(1),
    SLOW(400),
}
