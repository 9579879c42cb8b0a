/*
 * Polls a condition while draining the main looper, and fails after the timeout with an extra
 * detail appended to the message.
 */
package com.pelsavia.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, while the view model's calls to the server go on; [detail] is told on a timeout. */
fun waitOnMainLooper(what: String, timeoutMs: Long, detail: () -> String = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle() runs only the tasks already due, and the sleep gives background threads time
        // between checks.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("waited for $what${detail()}")
        Thread.sleep(10)
    }
}
