/*
 * Drives the app from launch to check two city rules. A device that yields no city is sent on to
 * the city search. A city picked from a form field is written to the signed-in account and shown
 * back in the form. Both tests move through the screens by their visible texts, then check a view
 * or the server's account.
 */
package com.pelsavia.app.view.cities

import android.Manifest
import android.widget.EditText
import com.pelsavia.app.CitiesAndMapsSteps
import com.pelsavia.app.R
import com.pelsavia.app.custom.toolbar.LGToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the city jobs rest on, through the app as it starts. */
class CitiesRulesTest : CitiesAndMapsSteps() {

    @Test
    fun aDeviceThatCannotBeLocatedIsOfferedTheCitySearch() {
        // Location permissions are granted before launch, so the locate button runs the lookup
        // itself instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        launchApp(city = null, waitForMain = false)
        waitForText("Определить по геолокации")
        clickText("Определить по геолокации")
        waitForText("Мы не нашли ваш город")
        clickText("Найти город в поиске")
        waitUntil("the city search") { findById<LGToolbar>(R.id.toolbar) != null }
    }

    @Test
    fun theCityChangedFromAScreenIsKeptAndHandedBack() {
        launchApp()
        signInByLink("pavel@example.com")
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        click(field("Населенный пункт"))
        search("Санкт")
        waitForText("Санкт-Петербург")
        clickText("Санкт-Петербург")
        waitUntil("the city handed back") { allViews().any { it is EditText && it.isShown && it.text.toString() == "Санкт-Петербург" } }

        assertEquals("Санкт-Петербург", server.account(accessToken()!!)!!.getAsJsonObject("city")["name"].asString)
    }
}
