/*
 * Goes through the three map screens from launch: picking a delivery address by tapping the map,
 * finding a store by its pin, and choosing a pickup point at checkout. Map taps go through the
 * MapView's map, whose placemark taps report whether a pin was hit. Results are read in the form's
 * fields, in the server's request log, or in the checkout saved on the account.
 */
package com.pelsavia.app.view.map

import com.pelsavia.app.CitiesAndMapsSteps
import com.pelsavia.app.R
import com.pelsavia.app.custom.edittext.CustomEditText
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.order.DeliveryOrderFragment
import com.pelsavia.app.view.order.PayOrderFragment
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The address, store and pickup-point maps, one test each, through the app as it starts against the replacement server. */
class MapJobsTest : CitiesAndMapsSteps() {

    /**
     * Force-unwraps, so callers first wait until a MapView is shown.
     */
    private fun map() = findById<MapView>(R.id.map_view)!!.map

    @Test
    fun theAddressIsPickedOnTheMap() {
        launchApp()
        signInByLink("pavel@example.com")
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        click(field("Адрес"))
        waitForText("Выбрать на карте")
        clickText("Выбрать на карте")
        waitUntil("the map") { findById<MapView>(R.id.map_view) != null }
        map().tap(Point(55.7614, 37.6086)) // by the house 12 of Tverskaya street
        // The tap fills the street field with street and house together. After "Доставить сюда"
        // the form holds them apart, as the asserts below check.
        waitUntil("the address of the point") { findById<CustomEditText>(R.id.street)?.text == "ул. Тверская, 12" }
        clickText("Доставить сюда")
        waitForText("Сохранить")

        assertEquals("ул. Тверская", findById<CustomEditText>(R.id.street)!!.text)
        assertEquals("12", findById<CustomEditText>(R.id.house)!!.text)
    }

    @Test
    fun aStoreIsFoundOnTheMap() {
        launchApp()
        openDeepLink("shop://shops")
        waitForText("ТЦ «Европейский»") // the store list, nearest first by address
        // tapPlacemark returns false until the pins are placed, so the tap is retried inside the
        // wait.
        waitUntil("the store's pin to tap") { map().tapPlacemark(Point(55.7447, 37.5659)) }
        waitForText("+7 495 000-00-02")

        assertTrue(hasText("Часы работы") && hasText("10:00–22:00") && hasText("Построить маршрут"))
        // The store card's details come from a GET on /store, which the request log must show.
        assertTrue(server.requests().any { it["method"].asString == "GET" && it["path"].asString == "/store" })
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp") // the checkout form laid out whole, as the cart and checkout tests have it
    fun aPickupPointIsChosenOnTheMapAtCheckout() {
        launchApp()
        signInByLink("pavel@example.com")
        // The size goes into the cart through the server before the cart tab is opened, so the
        // cart screen loads it.
        callServer("POST", "cart", """{"size_id":"10102"}""")
        tapTab(NavItem.CART)
        waitForText("Оформить заказ")
        clickText("Оформить заказ")
        waitUntil("the checkout") { hasText("Всё верно") }
        clickText("Всё верно")
        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null }
        pressBack() // back to the delivery step, as the customer changing the way of delivery does
        waitUntil("the delivery step") { shownFragment<DeliveryOrderFragment>() != null && hasText("Самовывоз") }
        clickText("Самовывоз")
        // The map opens on the order's city (Moscow's centre, 55.7558 37.6173, a little above the middle), its pickup points pinned
        waitUntil("the map on the order's city") { findById<MapView>(R.id.map_view)?.map?.cameraPosition?.target == Point(55.7542, 37.6173) }
        assertTrue(map().tapPlacemark(Point(55.7512, 37.595)))
        waitForText("Москва, ул. Арбат, 12")
        clickText("Выбрать пункт выдачи")
        waitUntil("the delivery step with the point") { shownFragment<DeliveryOrderFragment>() != null && hasText("ул. Арбат, 12") }

        val point = server.account(accessToken()!!)!!.getAsJsonObject("checkout").getAsJsonObject("pickup_point")
        // The chosen point is saved in the account's checkout, and its store id is checked.
        assertEquals("BX-101", point.getAsJsonObject("store")["id"].asString)
    }
}
