/*
 * Runs a repeating tick on the main looper for a single subscriber. start posts the first tick a
 * full period later, each tick reposts itself while running, and pause removes the pending post.
 */
package com.pelsavia.app.utils

import android.os.Handler
import android.os.Looper

/** Receives the ticks of a [Timer]. */
interface TimerSubscriber {
    fun tick()
}

/** Ticks its subscriber on the main thread every [periodSeconds] seconds while started. */
class Timer(private val periodSeconds: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var subscriber: TimerSubscriber? = null
    private var running = false

    private val tickRunnable = object : Runnable {
        override fun run() {
            // A tick that was already dequeued when pause ran does nothing.
            if (!running) return
            subscriber?.tick()
            // running is checked again because the subscriber may pause the timer inside tick. For
            // example, a period of 5 seconds posts after 5000 ms.
            if (running) handler.postDelayed(this, periodSeconds * 1000)
        }
    }

    fun addSubscriber(subscriber: TimerSubscriber) {
        // Replaces any previous subscriber, since only one is held.
        this.subscriber = subscriber
    }

    fun removeSubscriber() {
        subscriber = null
    }

    fun start() {
        // Returning here keeps a second chain of posts from starting.
        if (running) return
        running = true
        handler.postDelayed(tickRunnable, periodSeconds * 1000)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tickRunnable)
    }

    fun isPause(): Boolean = !running

    /**
     * Same as pause, and the subscriber stays set.
     */
    fun cancel() = pause()
}
