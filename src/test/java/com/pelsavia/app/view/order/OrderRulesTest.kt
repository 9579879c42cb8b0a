/*
 * Drives the checkout through the OrderFlowSteps helpers and checks the confirm button's state,
 * the field warnings, and the order records read from the account JSON.
 */
package com.pelsavia.app.view.order

import android.view.View
import android.widget.EditText
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.utils.google_pay.GooglePayHelper
import com.pelsavia.app.view.web_view.WebViewFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the checkout's jobs rest on: the customer fields, the minimum order, an unpaid card payment. */
class OrderRulesTest : OrderFlowSteps() {

    private fun orders() = account().getAsJsonArray("orders").map { it.asJsonObject }

    /**
     * Walks up the parents of the "Всё верно" text to the first enclosing LoadingButton; first()
     * throws if there is none.
     */
    private fun confirmButton(): LoadingButton =
        generateSequence(findText("Всё верно") as View?) { it.parent as? View }.filterIsInstance<LoadingButton>().first()

    @Test
    fun anEmptyNameOrAMalformedEmailHoldsTheCheckout() {
        openCart("10102", signedIn = true)
        clickText("Оформить заказ")
        waitUntil("the checkout") { shownFragment<CheckoutOrderFragment>() != null && hasText("Всё верно") }
        assertTrue(confirmButton().isEnable())

        // Clearing the surname brings up the required-field warning and disables the button.
        allViews().filterIsInstance<EditText>().first { it.text.toString() == "Смирнова" }.setText("")
        waitForText("Обязательное поле")
        assertFalse(confirmButton().isEnable())

        allViews().filterIsInstance<EditText>().first { it.text.toString() == "anna@example.com" }.setText("anna@example")
        waitForText("Укажите действительный e-mail")
    }

    @Test
    fun theOrderButtonWaitsForTheMinimumSum() {
        toConfirmation("cash_upon_receipt", size = "10601")

        // 1299 ₽ is under the minimum of 2000 ₽: the button stays covered.
        assertTrue(findById<View>(R.id.blade)!!.isShown)
    }

    @Test
    fun googlePayWithoutAnActivityIsNeitherSetUpNorAsked() {
        // With a null activity, the test passes as long as neither call throws.
        GooglePayHelper(null).apply {
            setupGooglePay()
            requestPayment()
        }
    }

    @Test
    fun anUnpaidCardPaymentLeavesTheOrderWaitingForItsPayment() {
        toConfirmation("card_in_app")
        click(findById(R.id.bt_area)!!)
        waitUntil("the bank's page") { shownFragment<WebViewFragment>() != null }

        // The bank's page sends the customer back to the shop's fail address.
        assertTrue(visitBankPage().contains("failUrl"))

        waitForText("Не прошла оплата")
        // The pay button is offered again while the order stays unpaid.
        assertTrue(hasText("Оплатить"))
        assertFalse(orders().single()["is_paid"].asBoolean)
    }
}
