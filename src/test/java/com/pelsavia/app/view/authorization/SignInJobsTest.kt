/*
 * Drives each sign-in route from a cold start through openSignIn, feeding in the codes and tokens
 * the test server records for a phone or address. Each route is then checked both on screen and in
 * the server's account behind the current access token, whose profile name is compared with the
 * expected person. The two mailed-link tests share offerTheMailedLinkToPavel, which stops where
 * the link can be asked for.
 */
package com.pelsavia.app.view.authorization

import android.view.View
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signing in by phone, e-mail and password, mailed link and loyalty card, each through the app as it starts, from
 * the profile tab's sign-in.
 */
class SignInJobsTest : AppTest() {

    @Test
    fun signInByPhoneWithTheSmsCode() {
        launchApp()
        openSignIn()
        askSmsCode("+79990000005")
        val code = server.lastSmsCode("+79990000005")!!

        // The wrong code always differs from the sent one: a sent 0000 gets 1111 typed, and any
        // other code gets 0000.
        type(R.id.code, if (code == "0000") "1111" else "0000")
        waitForText("Неверный код")
        // After the refusal, the token still points at the account whose key starts with g:, so
        // the wrong code signed nobody in.
        assertTrue(server.account(accessToken()!!)!!["key"].asString.startsWith("g:"))

        type(R.id.code, code)
        waitForText("Вы вошли в профиль")
        assertEquals("Павел", server.account(accessToken()!!)!!.getAsJsonObject("profile")["name"].asString)
        waitForText("Волков")
    }

    /**
     * Returns null while the account has no profile or no name, but throws if the server holds no
     * account for the token.
     */
    private fun userName(): String? =
        server.account(accessToken()!!)!!.getAsJsonObject("profile")?.get("name")?.asString

    @Test
    fun signInByEmailAndPassword() {
        launchApp()
        openSignIn()
        clickText("Войти по e-mail")
        waitForText("Вход по e-mail")
        type(R.id.email, "pavel@example.com")
        clickText("Далее")
        waitForText("Введите пароль")

        type(R.id.password, "wrong-password")
        clickText("Войти")
        waitForText("Неверный пароль")

        type(R.id.password, "pavel-2026")
        clickText("Войти")
        waitForText("Вы вошли в профиль")
        assertEquals("Павел", userName())
    }

    @Test
    fun signInByTheLinkMailedToTheAddress() {
        offerTheMailedLinkToPavel()
        clickText("Войти по ссылке из письма")
        waitForText("Мы отправили на вашу почту pavel@example.com ссылку для входа")
        val token = server.lastLoginLinkToken("pavel@example.com")!!

        openDeepLink("https://shop.example/auth/loginLink/$token")
        // The name is polled until it appears because the deep link signs in asynchronously, so a
        // single check could run too early.
        waitUntil("the sign-in by the link") { userName() == "Павел" }
    }

    @Test
    fun aMailedLinkThatFailedToGoCanBeAskedForAgainAtOnce() {
        offerTheMailedLinkToPavel()
        server.failNextRequest("auth/sendLoginLink")
        clickText("Войти по ссылке из письма")
        // Because the next send is made to fail, this checks that resend is enabled straight after
        // the failure, with no wait.
        waitUntil("the resend offered") { findById<View>(R.id.btn_resend_link)?.isEnabled == true }

        clickText("Отправить письмо ещё раз")
        waitUntil("the link mailed") { server.lastLoginLinkToken("pavel@example.com") != null }
    }

    private fun offerTheMailedLinkToPavel() {
        launchApp()
        openSignIn()
        clickText("Войти по e-mail")
        type(R.id.email, "pavel@example.com")
        clickText("Далее")
        waitForText("Войти по ссылке из письма")
    }

    @Test
    fun signInByTheLoyaltyCardNumber() {
        launchApp()
        openSignIn()
        clickText("Войти по номеру бонусной карты")
        waitForText("Вход по бонусной карте")
        type(R.id.number, "2000000000000000011")
        clickText("Далее")
        waitForText("Введите код из SMS")
        waitForText("+7 (999) 000-00-01")

        type(R.id.code, server.lastSmsCode("+79990000001")!!)
        waitForText("Вы вошли в профиль")
        assertEquals("Анна", userName())
    }
}
