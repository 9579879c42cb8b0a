/*
 * Checks profile rules through the running app: what a guest may open, when the personal-data and
 * e-mail forms enable their buttons, and what those forms send. The signed-in tests share signIn,
 * which logs in by phone and waits for the profile tab. The last test binds a PresentItem row on
 * its own, without starting the app.
 */
package com.pelsavia.app.view.profile

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPresentBinding
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragment
import com.pelsavia.app.viewmodel.profile.items.PresentItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules and branches the profile screens rest on, through the app as it starts. */
class ProfileRulesTest : AppTest() {

    private fun signIn() {
        launchApp()
        signInByPhone("+79990000005")
        waitForText("Мои данные")
    }

    @Test
    fun aGuestIsSentToSignInFromTheSignedInSections() {
        launchApp()
        tapTab(NavItem.PROFILE)
        waitForText("Войти или зарегистрироваться")
        scrollTo("Уведомления")
        // A guest's profile has no "Выйти" entry.
        assertFalse(hasText("Выйти"))
        clickText("Уведомления")
        // For a guest, tapping "Уведомления" opens the phone sign-in dialog instead of the
        // preferences.
        waitUntil("the sign-in") { fragments().last() is AuthorizationByPhoneDialogFragment }
        assertFalse(hasText("Акции и новинки"))
    }

    @Test
    fun theShortFormNeedsANameAndSendsNothingUnchanged() {
        signIn()
        clickText("Мои данные")
        clickText("Павел Волков")
        waitForText("Готово")
        field("Имя").setText("")
        settle()
        // An empty first name disables "Готово"; typing a name back enables it again.
        assertFalse(findText("Готово")!!.isEnabled)
        field("Имя").setText("Павел")
        settle()
        assertTrue(findText("Готово")!!.isEnabled)

        clickText("Готово")
        waitUntil("the personal data page") { !hasText("Готово") }
        // Restoring the original name and tapping "Готово" leaves the form without any PUT to
        // /profile, so an unchanged form sends nothing.
        assertFalse(server.requests().any { it["method"].asString == "PUT" && it["path"].asString == "/profile" })
    }

    @Test
    fun theSameEmailCannotBeSavedAgain() {
        signIn()
        clickText("Мои данные")
        scrollTo("pavel@example.com")
        clickText("pavel@example.com")
        waitForText("Сохранить")
        // "Сохранить" starts disabled while the field still holds the current address.
        assertFalse(findText("Сохранить")!!.isEnabled)
        field("E-mail*").setText("pavel@example")
        settle()
        assertFalse(findText("Сохранить")!!.isEnabled)
        field("E-mail*").setText("pavel@example.com")
        settle()
        // A malformed address and the unchanged address both keep the button disabled; only a new,
        // well-formed address enables it.
        assertFalse(findText("Сохранить")!!.isEnabled)
        field("E-mail*").setText("p.volkov@example.com")
        settle()
        assertTrue(findText("Сохранить")!!.isEnabled)
    }

    @Test
    fun anEmailWithAHyphenIsSaved() {
        signIn()
        clickText("Мои данные")
        scrollAndClick("pavel@example.com")
        waitForText("Сохранить")
        // A hyphen in the local part must pass the form's check, so the save completes.
        field("E-mail*").setText("pavel-volkov@example.com")
        settle()
        clickText("Сохранить")
        waitForText("Мы отправили ссылку для подтверждения на pavel-volkov@example.com")
    }

    @Test
    fun thePresentRowPassesItsTapOn() {
        var tapped = false
        val row = ItemPresentBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_LGCity)))
        // The row is bound with a callback and its root is clicked; the flag proves that the tap
        // reached the callback.
        PresentItem { tapped = true }.bind(row, 0)
        row.root.performClick()
        assertTrue(tapped)
    }
}
