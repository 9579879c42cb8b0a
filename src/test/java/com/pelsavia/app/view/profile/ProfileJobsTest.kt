/*
 * Runs the profile screens end to end. Each test starts the app, signs in by phone, taps through
 * the UI and then checks the account that the test server holds for the current access token.
 * profile() and addresses() read that account's profile object and addresses array afresh on every
 * call. Most steps wait for a text before the next tap, so a tap never lands on a screen that is
 * still loading.
 */
package com.pelsavia.app.view.profile

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The profile: signing out, personal data, e-mail, phone, notifications and addresses, each through the app as it
 * starts, signed in by phone from the profile tab.
 */
class ProfileJobsTest : AppTest() {

    /** Signs in as Pavel (+79990000005) by the SMS code and stays on the profile tab. */
    private fun signIn() {
        launchApp()
        signInByPhone("+79990000005")
        // The "Мои данные" row appearing marks the signed-in profile tab as loaded.
        waitForText("Мои данные")
    }

    /**
     * Fetched anew on each call, so every assertion sees the server's state after the latest save.
     */
    private fun profile() = server.account(accessToken()!!)!!.getAsJsonObject("profile")

    @Test
    fun theProfileHubShowsTheUserAndSignsOut() {
        signIn()
        assertTrue(hasText("Павел"))
        scrollAndClick("Выйти")
        waitForText("Выйти из профиля?")
        clickText("Выйти")
        waitForText("Вы вышли из профиля")
        scrollTo("Войти или зарегистрироваться")
        // After signing out, the token that the app holds resolves to an account whose key starts
        // with "g:".
        assertTrue(server.account(accessToken()!!)!!["key"].asString.startsWith("g:"))
    }

    @Test
    fun personalDataAreEditedAndSaved() {
        signIn()
        clickText("Мои данные")
        waitForText("Павел Волков")
        clickText("Павел Волков")
        waitForText("Готово")
        field("Имя").setText("Пётр")
        // Lets the form react to the new text before Готово is tapped.
        settle()
        clickText("Готово")
        waitForText("Пётр Волков")
        assertEquals("Пётр", profile()["name"].asString)
        // Only the first name was edited, so the surname must be saved unchanged.
        assertEquals("Волков", profile()["surname"].asString)
    }

    @Test
    fun aBonusCardAndAPaidGiftCardShowTheCarouselDots() {
        launchApp()
        signInByPhone("+79990000001")
        // Buys a gift card for the signed-in customer by calling the server directly, not through
        // the screens.
        val gift = JsonParser.parseString(callServer("POST", "v2/giftCards", """{"amount":5000,"nominal_id":"n2","template_id":"t1",
            "recipient_type":"myself","customer":{"email":"anna@example.com","name":"Анна","phone":"+79990000001"}}""")).asJsonObject
        // Makes the next payment succeed before the card's payment link is requested.
        server.succeedNextPayment()
        // Requests the payment link once, without following redirects, and closes the response
        // unread.
        OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(gift.getAsJsonObject("response")["payment_link"].asString).build()).execute().close()
        scrollAndClick("Уведомления") // and back, to the profile loaded again
        pressBack()
        scrollTo("Мои данные")
        // Two carousel pages are expected: the bonus card and the paid gift card.
        waitUntil("the gift card in the carousel") { findById<ViewPager2>(R.id.viewPager)?.adapter?.itemCount == 2 }
        assertTrue(findById<View>(R.id.slider_dots) != null)
    }

    @Test
    fun theBonusCardHintOfAnIncompleteProfileOpensItsForm() {
        launchApp()
        signInByPhone("+79990000007")
        // Links a bonus card through the API while the profile stays incomplete, so that the
        // reloaded profile shows the hint.
        callServer("POST", "profile/bonusCard/link", """{"bonus_card":"2000000000000000035"}""")
        scrollAndClick("Уведомления") // and back, to the profile loaded again
        pressBack()
        scrollAndClick("и получайте больше бонусов")
        // The required "Пол*" field shows that the hint opened the profile form.
        waitForText("Пол*")
    }

    @Test
    fun theEmailIsChangedAndItsConfirmationMailed() {
        signIn()
        clickText("Мои данные")
        scrollAndClick("pavel@example.com")
        waitForText("Согласен получать рекламные рассылки на e-mail")
        field("E-mail*").setText("pavel.v@example.com")
        // Ticks the e-mail advertising consent, which the server must then store as the
        // channel:email flag set to true.
        click(findById(R.id.check_box)!!)
        clickText("Сохранить")
        waitForText("Мы отправили ссылку для подтверждения на pavel.v@example.com")
        assertEquals("pavel.v@example.com", profile()["email"].asString)
        assertEquals(true, server.account(accessToken()!!)!!.getAsJsonObject("notifications")["channel:email"].asBoolean)

        // Closes the confirmation and requests the mail again; the last mail the server recorded
        // must be of kind "activate".
        click(findById(R.id.exit)!!)
        scrollAndClick("Отправить письмо ещё раз")
        waitForText("Мы отправили ссылку для подтверждения на pavel.v@example.com")
        assertTrue(profile()["is_email_active"].asBoolean)
        assertEquals("activate", server.records("mails").asJsonArray.last().asJsonObject["kind"].asString)
    }

    @Test
    fun thePhoneNumberIsChangedWithTheCodeSentToTheNewOne() {
        signIn()
        clickText("Мои данные")
        scrollAndClick("+7 (999) 000-00-05")
        waitForText("Новый номер")
        // Only the ten local digits are typed; the screens then show the number as +7 (999)
        // 000-00-09.
        type(R.id.number, "9990000009")
        clickText("Получить код")
        waitForText("Мы отправили код подтверждения на номер +7 (999) 000-00-09")
        // The code is the last one the server sent by SMS to the new number.
        type(R.id.code, server.lastSmsCode("+79990000009")!!)
        waitForText("Номер телефона изменён")
        assertEquals("+79990000009", profile()["phone"].asString)
        scrollTo("+7 (999) 000-00-09")
    }

    @Test
    fun notificationPreferencesAreSwitched() {
        signIn()
        scrollAndClick("Уведомления")
        waitForText("Акции и новинки")
        // Scrolls far down the list so that the last sms switch is laid out; settle lets the
        // scroll finish.
        findById<RecyclerView>(R.id.rv_notifications)!!.scrollBy(0, 2000)
        settle()
        // Several switches read "sms"; the last one after the scroll is the one for promotions.
        val promotionsBySms = allViews().filterIsInstance<SwitchCompat>().last { it.text == "sms" }
        assertEquals(false, promotionsBySms.isChecked)
        click(promotionsBySms)
        waitUntil("the saved preference") {
            // The server keeps this preference under the key "2:sms".
            server.account(accessToken()!!)!!.getAsJsonObject("notifications")["2:sms"].asBoolean
        }
        // The switch is looked up again rather than reused, since the list may rebind and replace
        // the view.
        waitUntil("the switch on") { allViews().filterIsInstance<SwitchCompat>().last { it.text == "sms" }.isChecked }
    }

    private fun addresses() = server.account(accessToken()!!)!!.getAsJsonArray("addresses")

    @Test
    fun anAddressIsAddedChangedAndDeleted() {
        signIn()
        scrollAndClick("Мои адреса")
        clickText("Добавить адрес")
        waitUntil("the address form") { hasText("Выбрать населённый пункт") }
        click(field("Улица"))
        // The street search must be the newest fragment before its field is looked for.
        waitUntil("the street search") { fragments().last() is com.pelsavia.app.view.cities.SearchStreetFragment }
        // The search input is taken as the last visible EditText, since no id is used to find it.
        allViews().filterIsInstance<EditText>().last { it.isShown }.setText("Тверская")
        waitForText("ул. Тверская 12")
        clickText("ул. Тверская 12")
        // Choosing the suggestion fills the house number "12" from it.
        waitUntil("the house filled in") { field("Дом*").text.toString() == "12" }
        scrollAndClick("Добавить")
        waitForText("Используется по умолчанию")
        assertEquals("12", addresses()[0].asJsonObject.getAsJsonObject("address")["house_number"].asString)

        // The saved address is opened by the start of its line, "Москва, ул. Тверская,".
        clickText("Москва, ул. Тверская,")
        waitForText("ул. Тверская")
        field("Квартира").setText("15")
        settle()
        scrollAndClick("Изменить")
        waitForText("Добавить адрес")
        // The server stores the flat under appartement_number; the first saved address must now
        // hold 15.
        assertEquals("15", addresses()[0].asJsonObject.getAsJsonObject("address")["appartement_number"].asString)

        clickText("Москва, ул. Тверская,")
        scrollAndClick("Удалить")
        waitForText("Удалить сохраненный адрес?")
        clickText("Удалить")
        // The deletion is checked on the server first, then the screen must be back to its
        // "Добавить адрес" state.
        waitUntil("the address deleted") { addresses().isEmpty }
        waitForText("Добавить адрес")
    }
}
