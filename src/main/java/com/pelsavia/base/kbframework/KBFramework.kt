/*
 * Watches volume-key presses and opens the debug-menu activity when they match a target sequence,
 * and holds the plugin list set through configure. All state sits in one private instance reached
 * through companion functions, so callers configure it once and forward each key press from their
 * activity via onKeyDown. Every volume press restarts a countdown, and if it runs out the
 * collected presses are dropped. Presses form a sliding window as long as the target, compared
 * after each press.
 */
package com.pelsavia.base.kbframework

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.KeyEvent
import com.pelsavia.base.kbframework.ui.KBFrameworkActivity

class KBFramework private constructor() {

    private var timer: CountDownTimer? = null

    /**
     * Sliding window of the latest volume presses, never longer than debugMenuCombination.
     */
    private val tempCombination = mutableListOf<VolumeProgression>()
    private val debugMenuCombination = mutableListOf<VolumeProgression>(
        VolumeProgression.UP,
        VolumeProgression.UP,
        VolumeProgression.DOWN,
        VolumeProgression.DOWN
    )
    /**
     * Seconds without a volume press before the window is cleared; multiplied by 1000 for the
     * timer.
     */
    private var debugMenuTimeoutSec = 5

    internal val plugins = mutableListOf<KBPlugin>()

    enum class VolumeProgression {
        UP,
        DOWN,
        OTHER
    }

    companion object {
        private val instance = KBFramework()

        internal val plugins: List<KBPlugin>
            get() = instance.plugins

        /**
         * Replaces the whole plugin list rather than appending, so a second call discards earlier
         * plugins.
         */
        fun configure(
            plugins: List<KBPlugin>
        ) {
            instance.plugins.clear()
            instance.plugins.addAll(plugins)
        }

        fun setDebugMenuCombination(combination: List<VolumeProgression>, timeout: Int = 5) {
            instance.debugMenuCombination.clear()
            instance.debugMenuCombination.addAll(combination)
            instance.debugMenuTimeoutSec = timeout
        }

        fun openDebugMenu(activity: Activity) {
            activity.startActivity(Intent(activity, KBFrameworkActivity::class.java))
        }

        fun onKeyDown(activity: Activity, keyCode: Int): Boolean {
            return instance.onKeyDown(activity, keyCode)
        }
    }

    internal fun onKeyDown(activity: Activity, keyCode: Int): Boolean {
        val clickedKey = getPressedVolumeButton(keyCode)
        if (clickedKey != VolumeProgression.OTHER) {
            timer?.cancel()
            timer = null

            // Drops the collected presses when no volume key follows within the timeout
            timer = object : CountDownTimer(
                debugMenuTimeoutSec * 1000L, debugMenuTimeoutSec * 1000L
            ){
                override fun onFinish() {
                    timer = null
                    tempCombination.clear()
                }

                override fun onTick(millisUntilFinished: Long) {
                }

            }.also {
                it.start()
            }
            tempCombination.add(clickedKey)
            // Drops the oldest press to keep the window aligned: with target UP, UP, DOWN, DOWN,
            // presses DOWN, UP, UP, DOWN, DOWN match on the fifth press.
            if (tempCombination.size > debugMenuCombination.size)
                tempCombination.removeFirst()
           if (tempCombination == debugMenuCombination) {
                openDebugMenu(activity)
            }
        }

        // Returns false for every key, so the event is reported as not consumed.
        return false
    }

    private fun getPressedVolumeButton(keyCode: Int): VolumeProgression {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> VolumeProgression.UP
            KeyEvent.KEYCODE_VOLUME_DOWN -> VolumeProgression.DOWN
            else -> VolumeProgression.OTHER
        }
    }
}
