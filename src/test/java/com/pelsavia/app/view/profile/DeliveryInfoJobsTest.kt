package com.pelsavia.app.view.profile

import android.widget.EditText
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.custom.toolbar.LGToolbar
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part I's delivery-info job (I6) through the app as it starts against the replacement server. */
class DeliveryInfoJobsTest : AppTest() {

    /** Signs in as Pavel by the link mailed to him (F3), as a user opening the mail does. */
    private fun signIn() {
        callServer("POST", "auth/sendLoginLink", """{"email":"pavel@example.com"}""")
        openDeepLink("https://shop.example/auth/loginLink/" + server.lastLoginLinkToken("pavel@example.com")!!)
        waitUntil("the sign-in") { server.account(accessToken()!!)?.getAsJsonObject("profile")?.get("name")?.asString == "Павел" }
    }

    /** Taps the field whose hint is [hint] (the profile's read-only fields open their screens). */
    private fun clickField(hint: String) {
        click(allViews().filterIsInstance<EditText>().lastOrNull { it.isShown && it.hint == hint }
            ?: throw AssertionError("no field \"$hint\" on screen: ${visibleTexts()}"))
    }

    @Test
    fun deliveryOptionsOfAnAddressShowTheCouriers() {
        launchApp()
        signIn()
        openDeepLink("shop://delivery")
        waitForText("Показать доступные способы")
        clickField("Адрес")
        waitUntil("the address search") { findById<LGToolbar>(R.id.toolbar) != null }
        findById<LGToolbar>(R.id.toolbar)!!.etSearch.setText("Тверская 7")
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
