package com.pelsavia.app.view.reservations

import android.net.Uri
import android.view.View
import android.widget.EditText
import com.github.gongw.VerifyCodeView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** D6: my reservations, from the profile tab, for a user who signs in on the way. */
@Config(qualifiers = "w411dp-h2400dp")
class ReservationsJobsTest : AppTest() {

    private fun signInByPhone() {
        waitUntil("the phone sign-in") { findById<EditText>(R.id.number) != null }
        findById<EditText>(R.id.number)!!.setText("+7 (999) 000-00-01")
        click(findById<View>(R.id.btn_show)!!.findViewById(R.id.button))
        waitUntil("the code") { findById<VerifyCodeView>(R.id.code) != null && server.lastSmsCode("+79990000001") != null }
        findById<VerifyCodeView>(R.id.code)!!.setVcText(server.lastSmsCode("+79990000001")!!)
        waitUntil("the signed-in account") { server.account(accessToken()!!)?.get("profile")?.isJsonObject == true }
    }

    @Test
    fun seesAndCancelsAReservation() {
        launchApp { data = Uri.parse("https://shop.example/user_profile") }
        waitForText("Резервы")
        clickText("Резервы")
        signInByPhone()
        settle(1000)
        if (shownFragment<ReservationsFragment>() != null) pressBack()
        // Meanwhile Anna reserved a size in a store on the shop's website.
        callServer("POST", "product/reserve", """{"size_id":"10102","store_code":"S01"}""")
        waitForText("Резервы")
        clickText("Резервы")

        waitUntil("the reservation") { shownFragment<ReservationsFragment>() != null && hasText("Зарезервирован") }
        assertTrue(hasText("Платье миди с поясом"))
        clickText("Отменить бронь")
        waitForText("Отменить бронирование?")
        clickText("Отменить")

        waitForText("Бронь отменена")
        assertEquals(0, server.account(accessToken()!!)!!.getAsJsonArray("reservations").size())
    }
}
