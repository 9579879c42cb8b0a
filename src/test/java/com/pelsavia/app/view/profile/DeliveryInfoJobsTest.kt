package com.pelsavia.app.view.profile

import com.pelsavia.app.PartITest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part I's delivery-info job (I6) through the app as it starts against the replacement server. */
class DeliveryInfoJobsTest : PartITest() {

    @Test
    fun deliveryOptionsOfAnAddressShowTheCouriers() {
        launchApp()
        signIn()
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        clickField("Адрес")
        search("Тверская 7")
        waitForText("ул. Тверская 7")
        clickText("ул. Тверская 7")
        waitForText("Сохранить")
        clickText("Сохранить")
        waitForText("Курьерская доставка")
        clickText("Курьерская доставка")
        waitForText("Курьер 399 Р")

        assertTrue(hasText("Почта России 299 Р"))
        assertTrue(server.requests().any { it["method"].asString == "POST" && it["path"].asString == "/city/address/deliveryOptions" })
    }
}
