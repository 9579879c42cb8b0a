/*
 * Checks the order history rows and the track-number sheet through OrdersAndReturnsRig. Orders are
 * placed and their statuses set on the stub server, the history is loaded through itemsFlow, and
 * each row is rendered on its own so its texts and buttons can be checked and clicked. A pay
 * request is seen on orderState, and tracking is seen as a navigation direction with arguments.
 */
package com.pelsavia.app.viewmodel.orders_history

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.order.OrderLightDom
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.app.viewmodel.OrdersAndReturnsRig
import com.pelsavia.app.viewmodel.orders_history.track_number.OrderTrackNumberViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order list's rows (what each offers) and the tracking sheet's way to the carrier's page. */
@RunWith(RobolectricTestRunner::class)
class OrdersHistoryViewModelsTest {
    private lateinit var rig: OrdersAndReturnsRig

    @Before
    fun setUp() {
        rig = OrdersAndReturnsRig()
        rig.signIn()
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun eachRowOffersToPayOrTrackAsItsOrderAllows() {
        // The card order is placed first and the courier order second, so newest-first puts the
        // courier order at row 0.
        val (_, cardNumber) = rig.placeOrder("10102", payment = "card_in_app")
        val (_, courierNumber) = rig.placeOrder("10301", "10302", courier = true)
        rig.server.setOrderStatus(courierNumber, "delivery")
        val viewModel = rig.prepare(OrdersHistoryViewModel(rig.loadHistory))
        val paid = CopyOnWriteArrayList<ViewEvent.Data<OrderLightDom>>()
        // The collector is registered before any click so the pay event is caught.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.orderState.collect { paid += it } }

        // Each data item is rendered separately, so rows[i] holds only that order's views and a
        // contains check can't see a neighbouring row's buttons.
        val rows = rig.next(viewModel.itemsFlow) { viewModel.loadOrderHistory() }.data!!.map { rig.render(listOf(it)) }

        // Newest first: the courier order in delivery can be tracked, the unpaid card order paid.
        val courier = rig.texts(rows[0])
        assertTrue(courier.toString(), courier.contains("В доставке") && courier.contains("Отследить заказ") && !courier.contains("Оплатить"))
        // "2 товар" matches the two products placed, whatever word ending follows.
        assertTrue(courier.toString(), courier.any { it.startsWith("Заказ № $courierNumber от ") && it.contains("2 товар") })
        val card = rig.texts(rows[1])
        assertTrue(card.contains("Оформлен") && card.contains("Оплатить") && !card.contains("Отследить заказ"))

        rig.click(rows[1], "Оплатить")
        rig.waitUntil("the order to pay") { paid.isNotEmpty() }
        assertEquals(cardNumber, paid.single().data.orderNumber)

        rig.click(rows[0], "Отследить заказ")
        val track = rig.waitForDirection(R.id.action_orderHistoryFragment_to_orderTrackNumberFragment).arguments
        assertTrue(track.getString("trackNumber")!!.isNotEmpty())
        // The track url lies under the stub server's base url.
        assertTrue(track.getString("trackUrl")!!.startsWith(rig.server.baseUrl() + "track/"))
    }

    @Test
    fun trackingOpensTheCarriersPageOrSaysItCannotWithoutOne() {
        val viewModel = rig.prepare(OrderTrackNumberViewModel())

        // An empty link raises the alert and leads to no navigation.
        viewModel.trackClicked("")
        rig.waitUntil("the alert") { rig.alerts.any { it.title == "Ошибка при переходе к отслеживанию" } }
        assertTrue(rig.directions.isEmpty())

        viewModel.trackClicked("https://carrier.example/RP1RU")
        val page = rig.waitForDirection(R.id.action_orderTrackNumberFragment_to_webViewFragment).arguments
        // getParcelable(String) is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        assertEquals("https://carrier.example/RP1RU", (page.getParcelable<WebViewParam>("param"))!!.merchant)
        assertFalse(page.getBoolean("isOrder"))
    }
}
