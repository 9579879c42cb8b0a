/*
 * Suspends for the given number of milliseconds, then runs the action once.
 */
package com.pelsavia.base

import kotlinx.coroutines.delay

internal suspend fun delayedRun(delayMillis: Long, action: () -> Unit) {
    delay(delayMillis)
    action()
}
