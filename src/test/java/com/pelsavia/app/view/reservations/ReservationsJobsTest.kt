/*
 * Covers reserving a size in a store and the reservations list, on a started app with a tall
 * screen so more rows are laid out at once. Reservations are also made and removed through plain
 * server calls, acting as the website, so the app meets changes it did not make. The private
 * signInByPhone fills the phone dialog the app opens on its own when a signed-in step is reached.
 * Tests that reserve from the product card first switch the feature on in both remote config
 * providers and place the device near the store.
 */
package com.pelsavia.app.view.reservations

import android.net.Uri
import android.view.View
import android.widget.EditText
import com.github.gongw.VerifyCodeView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsavia.app.CitiesAndMapsSteps
import com.pelsavia.app.R
import com.pelsavia.app.view.map.MapFragment
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.reserve.ReserveProductFragment
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Reserving a size in a store from the product card, and my reservations from the profile, signing in on
 * the way; then the rules they rest on (no size chosen yet, a unit or a reservation gone elsewhere).
 */
@Config(qualifiers = "w411dp-h2400dp")
class ReservationsJobsTest : CitiesAndMapsSteps() {

    /**
     * Waits for the dialog the app opened. It fills the number and then the code the server
     * recorded for it, and returns once the token's account has a profile object.
     */
    private fun signInByPhone() {
        waitUntil("the phone sign-in") { findById<EditText>(R.id.number) != null }
        findById<EditText>(R.id.number)!!.setText("+7 (999) 000-00-01")
        // The tap goes to the inner button view inside the btn_show container.
        click(findById<View>(R.id.btn_show)!!.findViewById(R.id.button))
        // Both the code view and the recorded SMS must exist before the code can be entered.
        waitUntil("the code") { findById<VerifyCodeView>(R.id.code) != null && server.lastSmsCode("+79990000001") != null }
        findById<VerifyCodeView>(R.id.code)!!.setVcText(server.lastSmsCode("+79990000001")!!)
        waitUntil("the signed-in account") { server.account(accessToken()!!)?.get("profile")?.isJsonObject == true }
    }

    /** A call of the shop's website, another client of Anna's account. */
    private fun website(method: String, path: String, json: String?, token: String? = null): JsonObject =
        JsonParser.parseString(callServer(method, path, json, token)).asJsonObject

    /** Anna reserves a size in a store on the website; gives her website token and the reservation's id. */
    private fun reserveOnTheWebsite(sizeId: String, store: String): Pair<String, String> {
        // A guest token is fetched first, since the e-mail sign-in is sent with it.
        val guest = website("GET", "auth", null)["response"].asJsonObject["access_token"].asString
        val anna = website("POST", "auth", """{"type":"email","login":"anna@example.com","token":"anna-2026"}""", guest)
            .getAsJsonObject("response")["access_token"].asString
        val reservation = website("POST", "product/reserve", """{"size_id":"$sizeId","store_code":"$store"}""", anna)
        // Returns the website token and the new reservation's id, used by callers that later
        // delete it.
        return anna to reservation.getAsJsonObject("response")["id"].asString
    }

    @Test
    fun aReservationCancelledElsewhereStaysAsItWasOnTheCard() {
        launchApp { data = Uri.parse("https://shop.example/user_profile") }
        val (anna, reservation) = reserveOnTheWebsite("10102", "S01")
        clickText("Резервы")
        signInByPhone()
        waitUntil("the reservation") { shownFragment<ReservationsFragment>() != null && hasText("Зарезервирован") }

        // The reservation is removed behind the app's back, so the cancel below is refused.
        website("DELETE", "product/reserve/$reservation", null, anna)
        clickText("Отменить бронь")
        waitForText("Отменить бронирование?")
        clickText("Отменить")

        // Two calls matching this reservation's path must be logged: the website's DELETE and the
        // app's cancel.
        waitUntil("the refused cancel") { server.requests().count { it.toString().contains("/product/reserve/$reservation") } == 2 }
        // Gives the screen time to show the outcome of the refused cancel before checking it.
        settle(500)
        // Only a cancel the server accepts marks the card.
        assertTrue(hasText("Зарезервирован"))
        assertTrue(!hasText("Бронь отменена"))
    }

    @Test
    fun reservesASizeInAStore() {
        // The reservation flag is set in both remote config providers with the same JSON.
        FirebaseRemoteConfig.setServerValues(mapOf("ReservationGoods" to RESERVATION_ON))
        AGConnectConfig.setServerValues(mapOf("ReservationGoods" to RESERVATION_ON))
        // The device is placed on Tverskaya with geolocation allowed, near the store.
        placeDeviceAt(55.7579, 37.6128) // on Tverskaya street, geolocation allowed
        launchApp { data = Uri.parse("https://shop.example/product/101.html") }
        waitUntil("the card") { shownFragment<ProductDetailsFragment>() != null && hasText("S RU / 44") }

        clickText("S RU / 44")
        clickText("Забронировать в магазине")
        waitUntil("the stores that have it") { shownFragment<MapFragment>() != null && hasText("Магазин на Тверской") }
        clickText("Магазин на Тверской")
        waitUntil("the store's reserve button") { findById<View>(R.id.selected_store) != null }
        click(findById(R.id.selected_store)!!)
        signInByPhone()

        waitUntil("the reservation") { shownFragment<ReserveProductFragment>() != null && hasText("№RZ-") }
        // Exactly one reservation must be on the account, for size 10102 at store S01.
        val reservation = server.account(accessToken()!!)!!.getAsJsonArray("reservations").single().asJsonObject
        assertEquals("10102", reservation["size_id"].asString)
        assertEquals("S01", reservation.getAsJsonObject("store")["lg_shop_code"].asString)
    }

    @Test
    fun seesAndCancelsAReservation() {
        launchApp { data = Uri.parse("https://shop.example/user_profile") }
        reserveOnTheWebsite("10102", "S01")
        clickText("Резервы")
        signInByPhone()

        waitUntil("the reservation") { shownFragment<ReservationsFragment>() != null && hasText("Зарезервирован") }
        assertTrue(hasText("Платье миди с поясом"))
        assertTrue(hasText("Сегодня - Зарезервирован"))
        assertTrue(hasText("Хранение до"))
        clickText("Отменить бронь")
        waitForText("Отменить бронирование?")
        clickText("Отменить")

        waitForText("Бронь отменена")
        // A successful cancel removes the reservation from the account entirely.
        assertEquals(0, server.account(accessToken()!!)!!.getAsJsonArray("reservations").size())
    }

    @Test
    fun onlyTheCancelledReservationsAreMarkedCancelled() {
        launchApp { data = Uri.parse("https://shop.example/user_profile") }
        // Makes four reservations, two in each store.
        repeat(2) { reserveOnTheWebsite("10102", "S01"); reserveOnTheWebsite("10102", "S03") }
        clickText("Резервы")
        signInByPhone()
        waitUntil("the reservations") { shownFragment<ReservationsFragment>() != null && hasText("Зарезервирован") }

        // Each cancel rebuilds the list, so the rows are bound again to views other rows had before.
        for (cancelled in 1..3) {
            clickText("Отменить бронь")
            waitForText("Отменить бронирование?")
            clickText("Отменить")
            // Each cancel leaves 4 − n reservations on the server; after the second cancel, 2 are
            // left.
            waitUntil("cancel $cancelled") { server.account(accessToken()!!)!!.getAsJsonArray("reservations").size() == 4 - cancelled }
            settle(500)
            // Exactly n rows show the cancelled mark. After cancel 2 that is 2 rows, so a rebound
            // view must not carry a mark from its old row.
            assertEquals(cancelled, allViews().count { it.id == R.id.tv_reserve_cancelled && it.isShown })
        }
    }

    @Test
    fun withoutAChosenSizeTheSizeIsAskedAndAUnitTakenMeanwhileIsRefused() {
        FirebaseRemoteConfig.setServerValues(mapOf("ReservationGoods" to RESERVATION_ON))
        AGConnectConfig.setServerValues(mapOf("ReservationGoods" to RESERVATION_ON))
        placeDeviceAt(55.7579, 37.6128)
        launchApp { data = Uri.parse("https://shop.example/product/101.html") }
        waitUntil("the card") { shownFragment<ProductDetailsFragment>() != null && hasText("L RU / 48") }

        clickText("Забронировать в магазине")
        // Pressing reserve with no size chosen opens the size sheet first.
        waitUntil("the size sheet") { shownFragment<SizeSelectInProductDetailFragment>() != null }
        clickText("L RU / 48")
        waitUntil("the stores that have L") { shownFragment<MapFragment>() != null && hasText("Магазин на Тверской") }
        // The last L on Tverskaya is reserved on the website while the user looks at the map.
        reserveOnTheWebsite("10104", "S01")
        clickText("Магазин на Тверской")
        waitUntil("the store's reserve button") { findById<View>(R.id.selected_store) != null }
        click(findById(R.id.selected_store)!!)
        signInByPhone()

        waitForText("В этом магазине размера нет")
        // The app's own reservation is refused, no reservation screen opens, and the account keeps
        // only the website's reservation.
        assertEquals(null, shownFragment<ReserveProductFragment>())
        assertEquals(1, server.account(accessToken()!!)!!.getAsJsonArray("reservations").size())
    }

    private companion object {
        /**
         * The JSON value that the tests store under ReservationGoods in both remote configs.
         */
        const val RESERVATION_ON = """{"isOn":true,"discountItem":true}"""
    }
}
