/*
 * Covers choosing the city, either at first launch or through the address form. Each test fixes
 * the device's location with placeDeviceAt or searches by name. It then drives the app's screens
 * and reads the city the server stored for the account, which proves the choice was sent as well
 * as shown.
 */
package com.pelsavia.app.view.cities

import android.view.View
import android.widget.TextView
import com.pelsavia.app.CitiesAndMapsSteps
import com.pelsavia.app.R
import com.pelsavia.app.custom.edittext.CustomEditText
import com.pelsavia.app.view.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Choosing the city and searching an address, one test each, through the app as it starts against the replacement server. */
class CitiesJobsTest : CitiesAndMapsSteps() {

    @Test
    fun firstLaunchFindsTheCityByGeolocationAndConfirmsIt() {
        placeDeviceAt(55.79, 49.12) // Kazan, where the shop doesn't deliver
        // With city = null, the app starts at the city choice. waitForMain = false stops launchApp
        // from waiting for the main screen.
        launchApp(city = null, waitForMain = false)
        waitForText("Москва")
        clickText("Определить по геолокации")
        waitUntil("the city confirmation") { findById<View>(R.id.btn_confirm_select_city) != null }
        assertTrue(hasText("В этот населённый пункт доставка недоступна"))
        // The geolocated city fills city_container, even though delivery there is unavailable.
        assertEquals("Казань", findById<TextView>(R.id.city_container)!!.text)
        click(findById(R.id.btn_confirm_select_city)!!)
        waitUntil("the main screen") { shownFragment<MainFragment>() != null }

        // Confirming the city must store Kazan in the server's account.
        assertEquals("Казань", server.account(accessToken()!!)!!.getAsJsonObject("city")["name"].asString)
    }

    @Test
    fun firstLaunchSearchesForAnotherCity() {
        launchApp(city = null, waitForMain = false)
        waitForText("Другой город")
        clickText("Другой город")
        // A partial name is enough; the region line appears once the results have arrived.
        search("екатер")
        waitForText("Свердловская область")
        clickText("Екатеринбург")
        waitUntil("the main screen") { shownFragment<MainFragment>() != null }

        assertEquals("Екатеринбург", server.account(accessToken()!!)!!.getAsJsonObject("city")["name"].asString)
    }

    @Test
    fun theAddressIsFoundByGeolocation() {
        placeDeviceAt(59.935, 30.325) // by a house of Nevsky prospect, St Petersburg
        launchApp()
        signInByLink("pavel@example.com")
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        click(field("Адрес"))
        waitForText("Определить по геолокации")
        clickText("Определить по геолокации")
        waitForText("Сохранить")

        // The geolocated house fills the street field, and the account's city is switched to St
        // Petersburg.
        assertEquals("Невский пр.", findById<CustomEditText>(R.id.street)!!.text)
        assertEquals("Санкт-Петербург", server.account(accessToken()!!)!!.getAsJsonObject("city")["name"].asString)
    }
}
