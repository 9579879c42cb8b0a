/*
 * Callbacks for the resend timers: whole seconds left on each tick, then completion.
 */
package com.pelsavia.app.utils.resend_timer

interface TimerListener {
    fun onTick(secondsLeft: Int)
    fun onFinish()
}
