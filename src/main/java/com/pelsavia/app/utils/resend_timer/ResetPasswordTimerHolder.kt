/*
 * Holds a 60-second countdown that gates a password reset resend, together with the email it
 * applies to; one listener hears each tick and the finish. Only onFinish clears the email, so stop
 * leaves it in place.
 */
package com.pelsavia.app.utils.resend_timer

import android.os.CountDownTimer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetPasswordTimerHolder @Inject constructor() {

    var email = ""
    private var listener: TimerListener? = null
    private val secondsBeforeResend = 60

    private val timer = object : CountDownTimer(secondsBeforeResend * MILLIS_IN_SECOND, MILLIS_IN_SECOND) {
        override fun onTick(millisLeft: Long) {
            // Integer division truncates, so 59,400 ms left reports 59 seconds.
            listener?.onTick((millisLeft / MILLIS_IN_SECOND).toInt())
        }

        override fun onFinish() {
            listener?.onFinish()
            email = ""
        }
    }

    fun setTimerListener(listener: TimerListener) {
        this.listener = listener
    }

    fun start(email: String) {
        this.email = email
        timer.start()
    }

    fun stop() {
        timer.cancel()
        listener = null
    }

    companion object {
        private const val MILLIS_IN_SECOND = 1000L
    }
}
