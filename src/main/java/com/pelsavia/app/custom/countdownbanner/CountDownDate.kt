/*
 * Remaining time split into days, hours and minutes.
 */
package com.pelsavia.app.custom.countdownbanner

data class CountDownDate(
    val days: Int,
    val hours: Int,
    val minutes: Int,
) {
    /**
     * True only when all three parts are zero.
     */
    fun isExpired(): Boolean {
        return days == 0 && hours == 0 && minutes == 0
    }
}
