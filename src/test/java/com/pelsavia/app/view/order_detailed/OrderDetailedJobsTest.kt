/*
 * Opens an order's details through a deep link after placing it for a signed-in customer. One test
 * cancels the order. The other pays an unpaid order with Google Pay. Each test checks the screen
 * and then the order's record on the server. PaymentsClient settings made in a test are cleared
 * after every test.
 */
package com.pelsavia.app.view.order_detailed

import com.google.android.gms.wallet.PaymentsClient
import com.pelsavia.app.view.OrdersAndReturnsSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An order's details from the app's start: the order shown, then cancelled; an unpaid one paid again. */
class OrderDetailedJobsTest : OrdersAndReturnsSteps() {

    /**
     * Clears the ready-to-pay flag and the payment data a test set, so they don't carry into the
     * next test.
     */
    @After
    fun noGooglePay() = PaymentsClient.reset()

    @Test
    fun anOrdersDetailsShowItAndCancelIt() {
        signIn()
        val number = placeOrder("10202")
        val id = order(number)["id"].asString
        // The detail link uses the order's server id, which differs from the number shown as
        // "Заказ № …".
        openDeepLink("https://shop.example/personal/detail/$id")
        waitForText("Заказ № $number")
        assertTrue(hasText("Платье миди с поясом"))
        scrollTo("Москва, ул. Арбат, 12")

        scrollAndClick("Отменить заказ")
        waitForText("Отменить заказ?")
        clickText("Отменить")
        waitForText("Отменён")
        // The status is read back from the server, so the cancellation must have reached it, not
        // only the screen.
        assertEquals("canceled", order(number)["status"].asString)
        assertFalse(hasText("Отменить заказ"))
    }

    @Test
    fun anUnpaidOrderIsPaidAgainWithGooglePayFromItsDetails() {
        // Google Pay is offered only when ready-to-pay is true; the JSON is what the payment sheet
        // hands back, carrying token "tok-1".
        PaymentsClient.setReadyToPay(true)
        PaymentsClient.setPaymentDataJson(
            """{"paymentMethodData":{"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"},"info":{"billingAddress":{"name":"Анна"}}}}"""
        )
        signIn()
        val number = placeOrder("10202", payment = "google_pay")
        openDeepLink("https://shop.example/personal/detail/${order(number)["id"].asString}")
        waitForText("Заказ № $number")
        // This is set before "Оплатить" is tapped, so the server accepts the token the app sends.
        server.succeedPayment(number)

        scrollAndClick("Оплатить")
        // The payment sheet's token goes to the shop, which takes the payment.
        waitForText("Продолжить покупки")
        assertTrue(order(number)["is_paid"].asBoolean)
        // The payment record added last must be of kind google_pay.
        assertEquals("google_pay", server.records("payments").asJsonArray.last().asJsonObject["kind"].asString)
    }
}
