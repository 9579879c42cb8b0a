/*
 * Works the order history from a deep link to the personal page. The first test pays a card order
 * from the list through the bank's page. It then waits for the list to come back with no pay
 * button. The second test moves an order to delivery on the server and opens its tracking. It
 * copies the track number and checks the carrier page's URL.
 */
package com.pelsavia.app.view.order_history

import android.content.ClipboardManager
import android.content.Context
import com.pelsavia.app.view.OrdersAndReturnsSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The order history from the app's start: the list (paying from it) and tracking a shipment. */
class OrdersHistoryJobsTest : OrdersAndReturnsSteps() {

    @Test
    fun theHistoryListsTheOrdersAndPaysOneOnline() {
        signIn()
        // card_in_app leaves the new order unpaid, which is why the history offers "Оплатить".
        val number = placeOrder("10102", payment = "card_in_app")
        openDeepLink("https://shop.example/personal/")
        waitForText("Заказ № $number")
        assertTrue(hasText("Оформлен"))

        clickText("Оплатить")
        waitUntil("the bank's page") { webView() != null }
        // The bank takes the payment and sends the customer back to the shop's success address.
        server.succeedPayment(number)
        visitBankPage()

        // Waits for the web view to close and the history to show again before reading its
        // buttons.
        waitUntil("the history again") { webView() == null && hasText("Заказ № $number") }
        // A separate wait, because the pay button goes only after the list reloads the paid order.
        waitUntil("the paid order") { !hasText("Оплатить") }
        assertTrue(order(number)["is_paid"].asBoolean)
    }

    @Test
    fun aShipmentInDeliveryIsTrackedOnTheCarriersPage() {
        signIn()
        val number = placeOrder("10301", courier = true)
        // The tracking button appears only for an order in delivery, so the status is set on the
        // server before the history opens.
        server.setOrderStatus(number, "delivery")
        openDeepLink("https://shop.example/personal/")
        waitForText("Заказ № $number")
        clickText("Заказ № $number")
        waitForText("В доставке")
        scrollAndClick("Отследить заказ")
        val track = order(number)["track_number"].asString
        waitForText(track)

        click(findById(com.pelsavia.app.R.id.btn_copy_track_number)!!)
        waitForText("Трек-номер скопирован")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold exactly the server's track number as its first item.
        assertEquals(track, clipboard.primaryClip!!.getItemAt(0).text.toString())

        clickText("Отследить")
        waitUntil("the carrier's page") { webView() != null }
        // The carrier page is the server's base URL followed by "track/" and the track number,
        // e.g. baseUrl + "track/AB123".
        assertEquals(server.baseUrl() + "track/$track", shadowOf(webView()!!).lastLoadedUrl)
    }
}
