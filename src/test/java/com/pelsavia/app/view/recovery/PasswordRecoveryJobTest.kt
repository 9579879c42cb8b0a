/*
 * Recovers a forgotten password through the link the test server records as mailed, on a started
 * app. The request goes through the e-mail sign-in. The recorded token is then opened as a deep
 * link, a too short password is refused, and a valid one is saved. The token must be gone
 * afterwards.
 */
package com.pelsavia.app.view.recovery

import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** A forgotten password is recovered by the mailed link and replaced, through the app as it starts. */
class PasswordRecoveryJobTest : AppTest() {

    @Test
    fun aForgottenPasswordIsReplacedThroughTheMailedLink() {
        launchApp()
        openSignIn()
        clickText("Войти по e-mail")
        type(R.id.email, "pavel@example.com")
        clickText("Далее")
        waitForText("Забыли пароль?")
        clickText("Забыли пароль?")
        waitForText("Мы отправили письмо со ссылкой для смены пароля на pavel@example.com")
        // The token is read from what the test server recorded for this address, not from any mail
        // client.
        val token = server.lastPasswordRecoveryToken("pavel@example.com")
        assertNotNull(token)

        openDeepLink("https://shop.example/auth/changePassword/$token")
        waitForText("Новый пароль")
        type(R.id.password, "12345")
        clickText("Сохранить пароль")
        // Five characters are refused; the rule shown requires at least six.
        waitForText("Пароль должен быть не короче 6 символов")

        type(R.id.password, "pavel-2027")
        clickText("Сохранить пароль")
        waitForText("Пароль успешно изменен")
        // After a successful change no recovery token is left for the address.
        assertNull(server.lastPasswordRecoveryToken("pavel@example.com"))
    }
}
