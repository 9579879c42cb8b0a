/*
 * Runs the delivery screen on a started app, checking the courier options for an address and the
 * store map for a city without couriers. Each test launches, signs in by link and opens the
 * delivery deep link before filling the form. openTheAddressFormOnTverskaya7 is the setup shared
 * by the first two tests and leaves the form with Сохранить on screen. The third test chooses a
 * city before the address and ends on a store picked from the map. Assertions read both the views
 * and the requests the test server records.
 */
package com.pelsavia.app.view.profile

import android.widget.EditText
import com.pelsavia.app.CitiesAndMapsSteps
import com.pelsavia.app.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The delivery info of a city, and its branch for a city the shop doesn't deliver to, through the app as it starts. */
class DeliveryInfoJobsTest : CitiesAndMapsSteps() {

    @Test
    fun deliveryOptionsOfAnAddressShowTheCouriers() {
        openTheAddressFormOnTverskaya7()
        clickText("Сохранить")
        waitForText("Курьерская доставка")
        clickText("Курьерская доставка")
        waitForText("Курьер 399 Р")

        assertTrue(hasText("Почта России 299 Р"))
        // Proves the options came from a POST to the delivery options path, found in the test
        // server's request log, and not only from what the screen shows.
        assertTrue(server.requests().any { it["method"].asString == "POST" && it["path"].asString == "/city/address/deliveryOptions" })
    }

    @Test
    fun theAddressFormOpensTheMap() {
        openTheAddressFormOnTverskaya7()
        clickText("Выбрать на карте")
        waitUntil("the map") { findById<MapView>(R.id.map_view) != null }
    }

    private fun openTheAddressFormOnTverskaya7() {
        launchApp()
        signInByLink("pavel@example.com")
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        click(field("Адрес"))
        search("Тверская 7")
        waitForText("ул. Тверская 7")
        clickText("ул. Тверская 7")
        // Returning once Сохранить is on screen leaves each caller to save or open the map itself.
        waitForText("Сохранить")
    }

    @Test
    fun aCityWithoutCouriersOffersItsStoresOnTheMap() {
        launchApp()
        signInByLink("pavel@example.com")
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        click(field("Населенный пункт"))
        search("Казан")
        waitForText("Республика Татарстан")
        clickText("Казань")
        // The address field is used only after a visible EditText holds the picked city. isShown
        // skips hidden views that hold the same text, such as rows of the city list.
        waitUntil("the city handed back") { allViews().any { it is EditText && it.isShown && it.text.toString() == "Казань" } }
        click(field("Адрес"))
        search("Баумана 19")
        waitForText("ул. Баумана 19")
        clickText("ул. Баумана 19")
        waitForText("Сохранить")
        clickText("Сохранить")
        waitForText("Самовывоз из магазинов и пунктов выдачи")

        assertFalse(hasText("Курьерская доставка")) // the shop doesn't deliver to Kazan
        clickText("Самовывоз из магазинов и пунктов выдачи")
        // A lambda and not a value, because the map view may not exist yet; each poll looks it up
        // again.
        val map = { findById<MapView>(R.id.map_view)?.map }
        // Retries until tapPlacemark at the store's coordinates reports true, so this one poll
        // also waits for the map and its pins to load.
        waitUntil("the store's pin on the map") { map()?.tapPlacemark(Point(55.7873, 49.1229)) == true }
        waitForText("ТЦ «Кольцо»")
    }
}
