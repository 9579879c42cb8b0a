/*
 * Checks the sign-in screens' decisions rather than whole routes: which e-mails enable the sheet's
 * button, what an unknown or failed e-mail check shows, and how new and known phone numbers differ
 * on the code screen. Each test starts the app, opens sign-in, and reads views by id along with
 * the server's account.
 */
package com.pelsavia.app.view.authorization

import android.view.View
import android.widget.EditText
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules and branches the sign-in rests on, through the app as it starts. */
class SignInRulesTest : AppTest() {

    private fun button(): LoadingButton = findById(R.id.btn_show)!!

    @Test
    fun anEmailIsTakenOnlyWellFormedAndAnUnknownOneOffersAnotherWay() {
        launchApp()
        openSignIn()
        clickText("Войти по e-mail")
        waitForText("Вход по e-mail")
        type(R.id.email, "pavel@example")
        assertFalse(button().isEnable())
        type(R.id.email, "pavel@example1.com")
        assertFalse(button().isEnable())

        type(R.id.email, "nobody@example.com")
        assertTrue(button().isEnable())
        clickText("Далее")
        waitForText("E-mail не найден")
        clickText("Указать другой e-mail")
        waitUntil("the e-mail sheet again") { fragments().last() is AuthorizationByEmailDialogFragment }
    }

    @Test
    fun anEmailCheckThatFailsMarksTheAddressOnTheSheet() {
        launchApp()
        openSignIn()
        clickText("Войти по e-mail")
        waitForText("Вход по e-mail")
        type(R.id.email, "pavel@example.com")
        // Armed just before «Далее», so the e-mail check sent by that press is the request that
        // fails.
        server.failNextRequest("auth/checkEmail")
        clickText("Далее")
        // 0xFFFF0000 is opaque red written as a signed ARGB int, which is the form
        // currentTextColor returns.
        waitUntil("the address marked") { findById<EditText>(R.id.email)!!.currentTextColor == 0xFFFF0000.toInt() }
    }

    @Test
    fun aNewUserByPhoneSeesTheTermsAndGivesTheSmsConsent() {
        launchApp()
        openSignIn()
        askSmsCode("+79990000077")
        waitForText("правилами продажи")
        assertEquals(View.VISIBLE, findById<View>(R.id.ll_ad)!!.visibility)
        click(findById(R.id.check_box)!!)

        type(R.id.code, server.lastSmsCode("+79990000077")!!)
        waitForText("Вы вошли в профиль")
        val account = server.account(accessToken()!!)!!
        assertEquals("+79990000077", account.getAsJsonObject("profile")["phone"].asString)
        // Polled rather than asserted once, so the consent may reach the account after the profile
        // screen appears.
        waitUntil("the SMS consent kept") {
            server.account(accessToken()!!)!!.getAsJsonObject("notifications").get("channel:sms")?.asBoolean == true
        }
    }

    @Test
    fun aKnownUserByPhoneIsAskedNoConsent() {
        launchApp()
        openSignIn()
        askSmsCode("+79990000005")
        assertFalse(hasText("правилами продажи"))
        // The safe call counts a missing consent block the same as one that exists but is not
        // shown.
        assertFalse(findById<View>(R.id.ll_ad)?.isShown == true)
    }
}
