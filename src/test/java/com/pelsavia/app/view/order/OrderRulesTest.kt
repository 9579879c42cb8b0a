package com.pelsavia.app.view.order

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.view.web_view.WebViewFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the checkout's jobs rest on: the customer fields, the minimum order, an unpaid card payment. */
class OrderRulesTest : PartETest() {

    private fun orders() = account().getAsJsonArray("orders").map { it.asJsonObject }

    private fun confirmButton(): LoadingButton =
        generateSequence(findText("Всё верно") as View?) { it.parent as? View }.filterIsInstance<LoadingButton>().first()

    @Test
    fun anEmptyNameOrAMalformedEmailHoldsTheCheckout() {
        openCart("10102", signedIn = true)
        clickText("Оформить заказ")
        waitUntil("the checkout") { shownFragment<CheckoutOrderFragment>() != null && hasText("Всё верно") }
        assertTrue(confirmButton().isEnable())

        allViews().filterIsInstance<EditText>().first { it.text.toString() == "Смирнова" }.setText("")
        waitForText("Обязательное поле")
        assertFalse(confirmButton().isEnable())

        allViews().filterIsInstance<EditText>().first { it.text.toString() == "anna@example.com" }.setText("anna@example")
        waitForText("Укажите действительный e-mail")
    }

    @Test
    fun theOrderButtonWaitsForTheMinimumSum() {
        openCart("10601", signedIn = true)
        callServer("POST", "v2/order/payment", """{"payment_type_id":"cash_upon_receipt"}""")
        callServer(
            "POST", "order/address",
            """{"address":{"city":{"id":"1","name":"Москва"},"street":"ул. Тверская","house_number":"7","zip_code":"125009"},"service_id":"courier","date":"2026-12-16","time":"10-14"}"""
        )
        clickText("Оформить заказ")
        waitUntil("the confirmation") { shownFragment<ConfirmationOrderFragment>() != null && hasText("Итого") }
        settle(1000)

        // 1299 ₽ is under the minimum of 2000 ₽: the button stays covered.
        assertTrue(findById<View>(R.id.blade)!!.isShown)
    }

    @Test
    fun anUnpaidCardPaymentLeavesTheOrderWaitingForItsPayment() {
        openCart("10102", signedIn = true)
        callServer("POST", "v2/order/payment", """{"payment_type_id":"card_in_app"}""")
        callServer(
            "POST", "order/address",
            """{"address":{"city":{"id":"1","name":"Москва"},"street":"ул. Тверская","house_number":"7","zip_code":"125009"},"service_id":"courier","date":"2026-12-16","time":"10-14"}"""
        )
        clickText("Оформить заказ")
        waitUntil("the confirmation") { shownFragment<ConfirmationOrderFragment>() != null && hasText("Оплатить") }
        settle(2500)
        click(findById(R.id.bt_area)!!)
        waitUntil("the bank's page") { shownFragment<WebViewFragment>() != null }

        // The bank's page sends the customer back to the shop's fail address.
        val web = findById<WebView>(R.id.webView)!!
        val back = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        assertTrue(back.contains("failUrl"))
        shadowOf(web).webViewClient.onPageStarted(web, back, null)

        waitForText("Не прошла оплата")
        assertTrue(hasText("Оплатить"))
        assertFalse(orders().single()["is_paid"].asBoolean)
    }
}
