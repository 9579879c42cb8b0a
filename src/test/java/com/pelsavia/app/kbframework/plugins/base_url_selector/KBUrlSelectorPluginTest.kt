/*
 * Checks how constructing KBUrlSelectorPlugin sets the static currentUrl. A saved choice survives
 * while it is still listed, otherwise the first listed server is taken, and an empty list is
 * rejected. The choice lives in the preferences file the test clears first.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KBUrlSelectorPluginTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val local = KBServerUrl("http://127.0.0.1:9/", "local")
    private val prod = KBServerUrl("https://api.shop.example/", "prod")

    @Test
    fun theSavedServerStaysWhileListedAndTheFirstIsChosenOtherwise() {
        // The application registered its own servers at start: begin with nothing saved.
        context.getSharedPreferences("KBUrlSelectorPlugin", Context.MODE_PRIVATE).edit().clear().commit()
        KBUrlSelectorPlugin(listOf(local, prod), context)
        assertEquals(local.baseUrl, KBUrlSelectorPlugin.currentUrl)

        // Setting currentUrl directly stands for a user having picked prod.
        KBUrlSelectorPlugin.currentUrl = prod.baseUrl
        KBUrlSelectorPlugin(listOf(local, prod), context)
        assertEquals(prod.baseUrl, KBUrlSelectorPlugin.currentUrl)

        // prod is no longer listed, so construction falls back to the first entry.
        KBUrlSelectorPlugin(listOf(local), context)
        assertEquals(local.baseUrl, KBUrlSelectorPlugin.currentUrl)

        // Construction with no servers throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { KBUrlSelectorPlugin(emptyList(), context) }
    }
}
