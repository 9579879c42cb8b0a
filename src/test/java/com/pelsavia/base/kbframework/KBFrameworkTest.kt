/*
 * Feeds key presses to KBFramework.onKeyDown with a plain activity and checks whether the debug
 * menu activity was started.
 */
package com.pelsavia.base.kbframework

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_VOLUME_DOWN
import android.view.KeyEvent.KEYCODE_VOLUME_UP
import com.pelsavia.base.kbframework.ui.KBFrameworkActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KBFrameworkTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun press(vararg keys: Int) = keys.forEach { KBFramework.onKeyDown(activity, it) }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each check sees only the
     * starts since the previous one.
     */
    private fun openedMenu(): Boolean =
        shadowOf(activity).nextStartedActivity?.component?.className == KBFrameworkActivity::class.java.name

    @Test
    fun upUpDownDownWithinTheTimeoutOpensTheDebugMenu() {
        press(KEYCODE_VOLUME_UP, KEYCODE_VOLUME_UP, KEYCODE_VOLUME_DOWN, KEYCODE_VOLUME_DOWN)
        assertEquals(true, openedMenu())

        // Only the last four volume presses count; other keys are not part of the combination.
        press(KEYCODE_VOLUME_DOWN, KEYCODE_BACK, KEYCODE_VOLUME_UP, KEYCODE_VOLUME_UP, KEYCODE_VOLUME_DOWN)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Traced: the volume presses so far are down, up, up, down. This down makes the last four
        // up, up, down, down.
        press(KEYCODE_VOLUME_DOWN)
        assertEquals(true, openedMenu())

        // A pause longer than the timeout (5 s) forgets the presses before it.
        press(KEYCODE_VOLUME_UP, KEYCODE_VOLUME_UP)
        // Advancing the main looper's clock by 6 s puts the next presses past the 5 s timeout, so
        // the earlier ups no longer count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        press(KEYCODE_VOLUME_DOWN, KEYCODE_VOLUME_DOWN)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
