/*
 * Exercises OrderDetailedViewModel through OrdersAndReturnsRig. Orders are placed on the stub
 * server, their status is changed there, and the screen's items are rendered into views whose
 * texts show which actions are offered. shown() loads the order, takes the next itemsFlow
 * emission, renders its data and collects the texts. Each test signs in on a fresh rig. Firebase
 * Remote Config is reset before and after each test, so a returnIsOn value set by one test never
 * reaches another. Navigation and alerts are read from the rig's direction and alert records.
 */
package com.pelsavia.app.viewmodel.order_detailed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelsavia.app.R
import com.pelsavia.app.models.order_return.OrderReturnType
import com.pelsavia.app.viewmodel.OrdersAndReturnsRig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order screen's rules: which actions an order offers, cancelling it, and an order that can't be had. */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
class OrderDetailedViewModelTest {
    /**
     * Rebuilt in setUp for every test; signIn has to run before any order is placed.
     */
    private lateinit var rig: OrdersAndReturnsRig

    @Before
    fun setUp() {
        rig = OrdersAndReturnsRig()
        rig.signIn()
        FirebaseRemoteConfig.reset()
    }

    @After
    fun tearDown() {
        rig.stop()
        FirebaseRemoteConfig.reset()
    }

    /**
     * A new view model is made per call, so every shown() reflects the order's current status on
     * the server.
     */
    private fun viewModel(id: Int) = rig.prepare(OrderDetailedViewModel(id, rig.loadOrder, rig.cancelOrder, rig.helper))

    /**
     * The !! relies on the first emission after loading carrying data.
     */
    private fun shown(viewModel: OrderDetailedViewModel): List<String> =
        rig.texts(rig.render(rig.next(viewModel.itemsFlow) { viewModel.loadOrderDetailed() }.data!!))

    @Test
    fun theActionsFollowTheStatusThePaymentAndTheFlags() {
        // placeOrder returns the id the view model loads by and the order number the server
        // changes status by.
        val (cardOrder, cardNumber) = rig.placeOrder("10102", payment = "card_in_app")
        val (cashOrder, cashNumber) = rig.placeOrder("10202")

        // Registered, unpaid, paid online: pay and cancel; paid on receipt: cancel only.
        val card = shown(viewModel(cardOrder))
        assertTrue(card.containsAll(listOf("Оформлен", "Оплатить", "Отменить заказ", "Как вернуть товар")))
        assertFalse(card.contains("Отследить заказ") || card.contains("Возврат"))
        val cash = shown(viewModel(cashOrder))
        assertFalse(cash.contains("Оплатить"))
        assertTrue(cash.contains("Отменить заказ"))

        // Received: a return is offered only while the remote config switches returns on.
        rig.server.setOrderStatus(cashNumber, "received")
        assertFalse(shown(viewModel(cashOrder)).contains("Возврат"))
        // The server value is set and then activated with fetchAndActivate, so the next view model
        // sees returns switched on.
        FirebaseRemoteConfig.setServerValues(mapOf("returnIsOn" to true))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val received = shown(viewModel(cashOrder))
        assertTrue(received.contains("Возврат"))
        assertFalse(received.contains("Отменить заказ"))

        // In delivery, but picked up at a point: nothing to track.
        rig.server.setOrderStatus(cardNumber, "delivery")
        assertFalse(shown(viewModel(cardOrder)).contains("Отследить заказ"))
    }

    @Test
    fun aReturnStartsFromThisOrderAlone() {
        val (orderId, number) = rig.placeOrder("10101")
        rig.server.setOrderStatus(number, "received")
        FirebaseRemoteConfig.setServerValues(mapOf("returnIsOn" to true))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Values put into the shared helper beforehand. The final asserts then show that choosing
        // Return overwrites orderId and clears returnType.
        rig.helper.orderId = 1
        rig.helper.returnType = OrderReturnType.ProductBad
        val viewModel = viewModel(orderId)

        rig.click(rig.render(rig.next(viewModel.itemsFlow) { viewModel.loadOrderDetailed() }.data!!), "Возврат")

        rig.waitForDirection(R.id.action_orderDetailedFragment_to_purchaseReturnsSelectType)
        assertEquals(orderId, rig.helper.orderId)
        assertNull(rig.helper.returnType)
    }

    @Test
    fun cancellingAsksFirstThenTheServerCancelsAndRefusesOnceItIsTooLate() {
        val (orderId, number) = rig.placeOrder("10101")
        val viewModel = viewModel(orderId)
        val views = rig.render(rig.next(viewModel.itemsFlow) { viewModel.loadOrderDetailed() }.data!!)

        // Clicking cancel only raises the question; the order stays registered until an alert
        // action runs.
        rig.click(views, "Отменить заказ")
        rig.waitUntil("the question") { rig.alerts.any { it.title == "Отменить заказ?" } }
        val question = rig.alerts.first { it.title == "Отменить заказ?" }
        // The second action declines, and the server still reports the order as registered.
        question.secondAction!!.action()
        Thread.sleep(300)
        assertEquals("registered", order(number)["status"].asString)

        // The first action confirms the cancel. rig.next waits for the itemsFlow to emit the
        // refreshed order.
        val after = rig.next(viewModel.itemsFlow) { question.firstAction!!.action() }
        assertEquals("canceled", order(number)["status"].asString)
        assertTrue(rig.texts(rig.render(after.data!!)).contains("Отменён"))
        assertFalse(rig.texts(rig.render(after.data!!)).contains("Отменить заказ"))

        // A second client cancelling an order already in delivery gets the server's refusal as an alert.
        val (lateId, lateNumber) = rig.placeOrder("10202")
        val late = viewModel(lateId)
        val lateViews = rig.render(rig.next(late.itemsFlow) { late.loadOrderDetailed() }.data!!)
        // The status changes on the server after the screen was rendered, so the screen still
        // offers cancelling while the server refuses it.
        rig.server.setOrderStatus(lateNumber, "delivery")
        // The list is cleared so the question is the only alert, and removeAt(0) then confirms it.
        rig.alerts.clear()
        rig.click(lateViews, "Отменить заказ")
        rig.waitUntil("the question") { rig.alerts.isNotEmpty() }
        rig.alerts.removeAt(0).firstAction!!.action()
        rig.waitUntil("the refusal") { rig.alerts.any { it.title == "Заказ нельзя отменить" } }
        assertEquals("delivery", order(lateNumber)["status"].asString)
    }

    @Test
    fun anOrderTheServerDoesNotKnowSendsItsAlertAndGoesBackToTheHistory() {
        // An id that has no order on the server.
        val viewModel = viewModel(424242)
        val notFound = java.util.concurrent.CopyOnWriteArrayList<Any?>()
        // The collector starts before the load, so the not-found event is not missed. With
        // Unconfined it adds from the emitting thread, which is why a CopyOnWriteArrayList is
        // used.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.orderNotFoundFlow.collect { notFound += it } }

        viewModel.loadOrderDetailed()

        rig.waitForDirection(R.id.action_orderDetailedFragment_to_orderHistoryFragment)
        assertEquals(1, notFound.size)
        assertTrue(notFound[0] != null)
    }

    /**
     * Reads the order straight from the server's account record by its number, without going
     * through the view model.
     */
    private fun order(number: String) =
        rig.account()["orders"].asJsonArray.map { it.asJsonObject }.first { it["order_number"].asString == number }
}
