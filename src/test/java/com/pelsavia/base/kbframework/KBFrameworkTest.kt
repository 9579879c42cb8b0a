package com.pelsavia.base.kbframework

import android.app.Activity
import android.view.KeyEvent
import com.pelsavia.base.kbframework.ui.KBFrameworkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KBFrameworkTest {

    @Test
    fun volumeUpUpDownDownOpensTheDebugMenuCountingOnlyTheLastFourPresses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val up = KeyEvent.KEYCODE_VOLUME_UP
        val down = KeyEvent.KEYCODE_VOLUME_DOWN

        listOf(down, up, KeyEvent.KEYCODE_BACK, up, down).forEach { KBFramework.onKeyDown(activity, it) }
        assertNull(shadowOf(activity).nextStartedActivity)

        KBFramework.onKeyDown(activity, down)
        assertEquals(KBFrameworkActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
