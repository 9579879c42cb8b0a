package com.pelsavia.app.view.order

import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.wallet.PaymentsClient
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.web_view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The checkout: customer data, delivery day and time, payment, the order submitted and paid, one test each, through
 * the app as it starts against the replacement server.
 */
class OrderJobsTest : OrderFlowSteps() {

    @After
    fun noGooglePay() = PaymentsClient.reset()

    private fun checkout() = account().getAsJsonObject("checkout")

    private fun orders() = account().getAsJsonArray("orders").map { it.asJsonObject }

    @Test
    fun theCustomerDataIsTakenAtCheckout() {
        openCart("10102", signedIn = true)
        clickText("Оформить заказ")
        waitUntil("the checkout") { shownFragment<CheckoutOrderFragment>() != null && hasText("Всё верно") }
        assertTrue(hasText("Анна") && hasText("anna@example.com"))

        val surname = allViews().filterIsInstance<EditText>().first { it.text.toString() == "Смирнова" }
        fun leave(text: String) {
            surname.requestFocus()
            surname.setText(text)
            surname.clearFocus()
        }
        fun checks() = server.requests().count { it["path"].asString == "/order/customer" }
        // Left empty, the field is refused by the server, whose reason shows under it.
        leave("")
        waitUntil("the server's reason") { findById<TextView>(R.id.state_field)?.text.toString() == "Заполните поле «Фамилия»" }
        leave("Смирнова-Белова")
        // Left, the field is checked alone by the server and, being right, shows no message.
        waitUntil("the field's check") { checks() == 2 }
        settle()
        assertTrue(allViews().none { it.id == R.id.state_field && it.isShown })
        clickText("Всё верно")

        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null }
        assertEquals("Смирнова-Белова", checkout().getAsJsonObject("customer")["surname"].asString)
    }

    @Test
    fun theDeliveryDayAndTimeAreChosen() {
        toPayment()
        pressBack()
        waitUntil("the delivery step") { shownFragment<DeliveryOrderFragment>() != null && hasText("Служба доставки") }
        assertTrue(hasText("ул. Тверская") && hasText("Курьер 399 / от " + dayTitle(1)))

        click(findById(R.id.time)!!)
        waitForText("Укажите время")
        clickText("14:00–18:00")

        waitUntil("the time kept") { timeSlot() == "14-18" }
        // Another day than the last one offered keeps the time chosen.
        click(findById(R.id.day)!!)
        waitForText("Укажите день")
        clickText(dayTitle(2))
        waitUntil("the day kept") {
            checkout().getAsJsonObject("delivery_data")?.getAsJsonObject("date_slot")?.get("date")?.asString == java.time.LocalDate.now().plusDays(2).toString()
        }
        assertEquals("14-18", timeSlot())
        clickText("Всё верно")
        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null }
    }

    @Test
    fun aDeliveryWithoutAnExactDayIsChosenAndKept() {
        toPayment()
        pressBack()
        waitUntil("the delivery step") { shownFragment<DeliveryOrderFragment>() != null && hasText("Служба доставки") }
        clickText("Почта России")
        waitUntil("the post chosen") { deliveryService() == "post" }
        settle(1000)
        assertEquals("post", deliveryService())
        assertTrue(hasText("Время уточнит курьер"))
        clickText("Всё верно")
        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null && hasText("Всё верно") }

        // Opened again, the delivery step shows the post as it was kept: its days, the time left to the courier.
        pressBack()
        waitUntil("the delivery step") { shownFragment<DeliveryOrderFragment>() != null && hasText("Служба доставки") }
        waitForText("Время уточнит курьер")
        assertEquals("post", deliveryService())
        clickText("Всё верно")
        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null && hasText("Всё верно") }
    }

    @Test
    fun aSavedAddressIsChosenAtDelivery() {
        toPayment()
        callServer("POST", "profile/address", """{"address":{"city":{"id":"1","name":"Москва"},"street":"ул. Арбат","house_number":"10","zip_code":"119002"}}""")
        pressBack()
        waitUntil("the delivery step") { shownFragment<DeliveryOrderFragment>() != null && hasText("Служба доставки") }
        clickRow("Москва, ул. Арбат, 10", R.id.body)

        waitUntil("the saved address on screen") { allViews().any { it is EditText && it.isShown && it.text.toString() == "ул. Арбат" } }
        assertEquals("ул. Арбат", checkout().getAsJsonObject("delivery_data").getAsJsonObject("address")["street"].asString)
    }

    @Test
    fun aPaymentMethodIsChosen() {
        toPayment()
        assertTrue(
            listOf("Онлайн", "Картой онлайн", "СБП", "При получении", "Наличными при получении", "Картой при получении", "Частями", "Халва — рассрочка")
                .all { hasText(it) }
        )
        // The four payments in parts, one to four, read in date order
        val format = java.text.SimpleDateFormat("d MMMM", java.util.Locale.getDefault())
        assertEquals((0..3).map { format.format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 16 * it) }.time) },
            allViews().filter { it.id == R.id.date_installments && it.isShown }.map { (it as TextView).text.toString() })

        clickRow("СБП", R.id.body)

        waitUntil("the payment type kept") { checkout().getAsJsonObject("payment_type")?.get("id")?.asString == "sbp" }
        clickText("Всё верно")
        waitUntil("the confirmation") { shownFragment<ConfirmationOrderFragment>() != null && hasText("СБП") }
    }

    @Test
    fun theOrderIsSubmittedAndTheCustomerGoesOnShopping() {
        toConfirmation("cash_upon_receipt")
        clickRow("E-mail", R.id.body)
        waitUntil("the confirmation by e-mail") { checkout().getAsJsonObject("details")["order_confirmation_type"].asString == "email" }
        // The comment typed after a while on the screen stays (the screen no longer sends its details over and over,
        // each time putting the saved comment back over the typed one) and is kept with the order.
        fun detailsSent() = server.requests().count { it["path"].asString == "/order/details" }
        val sent = detailsSent()
        settle(3000)
        assertEquals(sent, detailsSent())
        scrollTo("Комментарий")
        field("Код домофона, этаж…").setText("Домофон 12")
        waitUntil("the comment kept") { checkout().getAsJsonObject("details")["user_comment"].asString == "Домофон 12" }

        click(findById(R.id.bt_area)!!)

        waitForText("Продолжить покупки")
        assertEquals(1, orders().size)
        assertEquals("Наличными при получении", orders()[0].getAsJsonObject("payment_type")["name"].asString)
        assertTrue(account().getAsJsonArray("cart").isEmpty)
        clickText("Продолжить покупки")
        waitUntil("the catalog tab") { tabNavController()?.currentDestination?.id == R.id.catalogFragment }
        assertEquals("Домофон 12", orders()[0]["user_comment"].asString)
        // Back over the cart, the tab bar shows again: the order history is a tap away.
        assertTrue(isMainShown())
        tapTab(NavItem.PROFILE)
        scrollAndClick("История заказов")
        waitForText("Заказ № " + orders()[0]["order_number"].asString)
    }

    @Test
    fun anOrderIsPaidByCardOnTheBanksPage() {
        toConfirmation("card_in_app")
        assertTrue(hasText("Оплатить"))
        click(findById(R.id.bt_area)!!)
        waitUntil("the bank's page") { shownFragment<WebViewFragment>() != null }

        server.succeedNextPayment()
        visitBankPage()

        waitForText("Продолжить покупки")
        assertTrue(orders().single()["is_paid"].asBoolean)
    }

    @Test
    fun googlePayIsOfferedAgainAfterItFailsAndThenPays() {
        toConfirmation("google_pay")
        click(findById(R.id.bt_area)!!)

        // The stand-in answers that Google Pay is not available: the order waits for its payment.
        waitForText("Не прошла оплата")
        assertFalse(orders().single()["is_paid"].asBoolean)

        PaymentsClient.setReadyToPay(true)
        PaymentsClient.setPaymentDataJson(
            """{"paymentMethodData":{"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"},"info":{"billingAddress":{"name":"Анна"}}}}"""
        )
        server.succeedNextPayment()
        click(allViews().last { it.id == R.id.bt_area && it.isShown })

        waitForText("Продолжить покупки")
        assertTrue(orders().single()["is_paid"].asBoolean)
    }

    @Test
    fun theHouseIsFoundWithTheStreetAtDelivery() {
        signIn("pavel@example.com", "pavel-2026")
        openCart("10102")
        clickText("Оформить заказ")
        waitUntil("the checkout") { shownFragment<CheckoutOrderFragment>() != null && hasText("Всё верно") }
        clickText("Всё верно")
        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null && hasText("Всё верно") }
        pressBack()
        waitUntil("the delivery step") { shownFragment<DeliveryOrderFragment>() != null && hasText("Курьером") }
        clickText("Курьером")
        waitForText("Укажите номер дома")
        click(field("Улица"))
        waitUntil("the street search") { fragments().last() is com.pelsavia.app.view.cities.SearchStreetFragment }
        allViews().filterIsInstance<EditText>().last { it.isShown }.setText("Тверская")
        waitForText("ул. Тверская 12")
        clickText("ул. Тверская 12")
        waitUntil("the house filled in") { shownFragment<DeliveryOrderFragment>() != null && field("Дом*").text.toString() == "12" }
        assertFalse(hasText("Укажите номер дома"))
    }

    /** The day [days] after today, as the server counts its delivery days, written as the app shows it ("16 декабря"). */
    private fun dayTitle(days: Long) =
        java.time.LocalDate.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("d MMMM", java.util.Locale("ru")))

    private fun deliveryService() = checkout().getAsJsonObject("delivery_data")?.get("service_id")?.asString

    private fun timeSlot() = checkout().getAsJsonObject("delivery_data")?.getAsJsonObject("date_slot")
        ?.getAsJsonArray("time_slots")?.firstOrNull()?.asJsonObject?.get("value")?.asString

    /** The signed-in customer's cart with a courier address chosen on the site, up to the payment step. */
    private fun toPayment() {
        openCart("10102", signedIn = true)
        chooseAddress(day = false)
        clickText("Оформить заказ")
        waitUntil("the checkout") { shownFragment<CheckoutOrderFragment>() != null && hasText("Всё верно") }
        clickText("Всё верно")
        waitUntil("the payment step") { shownFragment<PayOrderFragment>() != null && hasText("Всё верно") }
    }
}
