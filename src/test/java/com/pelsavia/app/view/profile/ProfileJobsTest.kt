package com.pelsavia.app.view.profile

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part F's profile jobs (F6-F11), each through the app as it starts, signed in by phone from the profile tab. */
class ProfileJobsTest : AppTest() {

    private fun type(id: Int, text: String) {
        findById<EditText>(id)!!.setText(text)
        settle()
    }

    /** Signs in as Pavel (+79990000005) the way F1 does and stays on the profile tab. */
    private fun signIn() {
        launchApp()
        tapTab(NavItem.PROFILE)
        clickText("Войти или зарегистрироваться")
        type(R.id.number, "9990000005")
        clickText("Получить код")
        waitForText("Введите код из SMS")
        type(R.id.code, server.lastSmsCode("+79990000005")!!)
        waitForText("Мои данные")
    }

    /** Scrolls the lists on screen, as swipes do (down, then back up), until [text] shows. */
    private fun scrollTo(text: String) {
        for (dy in List(15) { 400 } + List(30) { -400 }) {
            if (hasText(text)) return
            allViews().filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, dy) }
            settle(100)
        }
        waitForText(text)
    }

    private fun scrollToAndClick(text: String) {
        scrollTo(text)
        clickText(text)
    }

    private fun profile() = server.account(accessToken()!!)!!.getAsJsonObject("profile")

    @Test
    fun theProfileHubShowsTheUserAndSignsOut() {
        signIn()
        assertTrue(hasText("Павел"))
        scrollToAndClick("Выйти")
        waitForText("Выйти из профиля?")
        clickText("Выйти")
        waitForText("Вы вышли из профиля")
        scrollTo("Войти или зарегистрироваться")
        assertTrue(server.account(accessToken()!!)!!["key"].asString.startsWith("g:"))
    }

    /** The input whose hint is [hint] (the form fields of the personal data lists). */
    private fun field(hint: String): EditText =
        allViews().filterIsInstance<EditText>().lastOrNull { it.isShown && it.hint?.toString() == hint }
            ?: throw AssertionError("no field \"$hint\" on screen: ${visibleTexts()}")

    @Test
    fun personalDataAreEditedAndSaved() {
        signIn()
        clickText("Мои данные")
        waitForText("Павел Волков")
        clickText("Павел Волков")
        waitForText("Готово")
        field("Имя").setText("Пётр")
        settle()
        clickText("Готово")
        waitForText("Пётр Волков")
        assertEquals("Пётр", profile()["name"].asString)
        assertEquals("Волков", profile()["surname"].asString)
    }

    @Test
    fun theEmailIsChangedAndItsConfirmationMailed() {
        signIn()
        clickText("Мои данные")
        scrollToAndClick("pavel@example.com")
        waitForText("Согласен получать рекламные рассылки на e-mail")
        field("E-mail*").setText("pavel.v@example.com")
        click(findById(R.id.check_box)!!)
        clickText("Сохранить")
        waitForText("Мы отправили ссылку для подтверждения на pavel.v@example.com")
        assertEquals("pavel.v@example.com", profile()["email"].asString)
        assertEquals(true, server.account(accessToken()!!)!!.getAsJsonObject("notifications")["channel:email"].asBoolean)

        click(findById(R.id.exit)!!)
        scrollToAndClick("Отправить письмо ещё раз")
        waitForText("Мы отправили ссылку для подтверждения на pavel.v@example.com")
        assertTrue(profile()["is_email_active"].asBoolean)
        assertEquals("activate", server.records("mails").asJsonArray.last().asJsonObject["kind"].asString)
    }

    @Test
    fun thePhoneNumberIsChangedWithTheCodeSentToTheNewOne() {
        signIn()
        clickText("Мои данные")
        scrollToAndClick("+7 (999) 000-00-05")
        waitForText("Новый номер")
        type(R.id.number, "9990000009")
        clickText("Получить код")
        waitForText("Мы отправили код подтверждения на номер +7 (999) 000-00-09")
        type(R.id.code, server.lastSmsCode("+79990000009")!!)
        waitForText("Номер телефона изменён")
        assertEquals("+79990000009", profile()["phone"].asString)
        scrollTo("+7 (999) 000-00-09")
    }

    @Test
    fun notificationPreferencesAreSwitched() {
        signIn()
        scrollToAndClick("Уведомления")
        waitForText("Акции и новинки")
        findById<RecyclerView>(R.id.rv_notifications)!!.scrollBy(0, 2000)
        settle()
        val promotionsBySms = allViews().filterIsInstance<SwitchCompat>().last { it.text == "sms" }
        assertEquals(false, promotionsBySms.isChecked)
        click(promotionsBySms)
        waitUntil("the saved preference") {
            server.account(accessToken()!!)!!.getAsJsonObject("notifications")["2:sms"].asBoolean
        }
        waitUntil("the switch on") { allViews().filterIsInstance<SwitchCompat>().last { it.text == "sms" }.isChecked }
    }

    private fun addresses() = server.account(accessToken()!!)!!.getAsJsonArray("addresses")

    @Test
    fun anAddressIsAddedChangedAndDeleted() {
        signIn()
        scrollToAndClick("Мои адреса")
        clickText("Добавить адрес")
        waitUntil("the address form") { hasText("Выбрать населённый пункт") }
        click(field("Улица"))
        waitUntil("the street search") { fragments().last() is com.pelsavia.app.view.cities.SearchStreetFragment }
        allViews().filterIsInstance<EditText>().last { it.isShown }.setText("Тверская")
        waitForText("ул. Тверская 12")
        clickText("ул. Тверская 12")
        waitUntil("the house filled in") { field("Дом*").text.toString() == "12" }
        scrollToAndClick("Добавить")
        waitForText("Используется по умолчанию")
        assertEquals("12", addresses()[0].asJsonObject.getAsJsonObject("address")["house_number"].asString)

        clickText("Москва, ул. Тверская,")
        waitForText("ул. Тверская")
        field("Квартира").setText("15")
        settle()
        scrollToAndClick("Изменить")
        waitForText("Добавить адрес")
        assertEquals("15", addresses()[0].asJsonObject.getAsJsonObject("address")["appartement_number"].asString)

        clickText("Москва, ул. Тверская,")
        scrollToAndClick("Удалить")
        waitForText("Удалить сохраненный адрес?")
        clickText("Удалить")
        waitUntil("the address deleted") { addresses().isEmpty }
        waitForText("Добавить адрес")
    }
}
