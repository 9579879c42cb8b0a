package com.pelsavia.app.view.order_detailed

import com.pelsavia.app.view.PartHJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part H's order details job from the app's start: the order shown, then cancelled. */
class OrderDetailedJobsTest : PartHJobs() {

    @Test
    fun anOrdersDetailsShowItAndCancelIt() {
        signIn()
        val number = placeOrder("10202")
        val id = order(number)["id"].asString
        openDeepLink("https://shop.example/personal/detail/$id")
        waitForText("Заказ № $number")
        assertTrue(hasText("Платье миди с поясом"))
        scrollTo("Москва, ул. Арбат, 12")

        scrollAndClick("Отменить заказ")
        waitForText("Отменить заказ?")
        clickText("Отменить")
        waitForText("Отменён")
        assertEquals("canceled", order(number)["status"].asString)
        assertFalse(hasText("Отменить заказ"))
    }
}
