/*
 * Exercises the loyalty card from a cold start, reaching its screens through deep links, the cart
 * tab or the tab bar, and checks each outcome on screen and in the server's account behind the
 * current access token. The private scroll first brings a row of a Groupie list into place,
 * because fields and buttons deeper in a list exist as views only once they are laid out. Several
 * fields are filled with setText directly. The waits poll either the account or the server's
 * request log.
 */
package com.pelsavia.app.view.bonus_card

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.products.list.items.NewBonusCartItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardSaveToGpayItem
import com.xwray.groupie.GroupieAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The loyalty card: its terms, linked, issued, activated, its page and its bonuses in the tab bar, each through the
 * app as it starts.
 */
class BonusCardJobsTest : AppTest() {

    /** Scrolls the list [id] to its row [which] (the last row when null), as the user does. */
    private fun scroll(id: Int, which: ((Any) -> Boolean)? = null) {
        val list = findById<RecyclerView>(id)!!
        val adapter = list.adapter as GroupieAdapter
        // Finds the first adapter position whose item passes which, and throws if none does. With
        // no which it uses itemCount - 1, so a list of 5 rows scrolls to row 4. The cast throws if
        // the adapter is not a GroupieAdapter.
        list.scrollToPosition(which?.let { w -> (0 until adapter.itemCount).first { w(adapter.getItem(it)) } } ?: (adapter.itemCount - 1))
        settle()
    }

    @Test
    fun theLandingLeadsToTheLoyaltyProgramsTerms() {
        launchApp()
        openDeepLink("https://shop.example/bonuscard")
        waitForText("У меня есть бонусная карта")
        assertTrue(hasText("Активировать бонусную карту") && hasText("Оформить карту"))
        scroll(R.id.bonus_rv)
        clickText("Условия программы лояльности")
        // A request whose path ends in infoPage/bonus_card proves the terms page was asked for,
        // before its title is awaited.
        waitUntil("the program's page") { server.requests().any { it["path"].asString.endsWith("infoPage/bonus_card") } }
        waitForText("Бонусная программа")
    }

    @Test
    fun aGuestLinksACardFromTheCartByTheCardsPhoneAndTheSmsCode() {
        launchApp()
        // Puts one item in the guest's cart before the cart tab opens; the last assertion checks
        // that it survives the linking.
        callServer("POST", "cart", """{"size_id":"10101"}""")
        tapTab(NavItem.CART)
        waitForText("Оформить заказ")
        scroll(R.id.category_listing_recycler) { it is NewBonusCartItem }
        findById<EditText>(R.id.title3)!!.setText("2000000000000000035")
        click(findById(R.id.addButton)!!)
        waitForText("Привязать карту по номеру телефона")

        findById<EditText>(R.id.number)!!.setText("+79991234567")
        clickText("Получить код")
        waitForText("Карта уже привязана к другому аккаунту")
        // A card held by another account is refused before any SMS code is issued for that phone.
        assertNull(server.lastSmsCode("+79991234567"))
        click(findById(R.id.alert_close)!!)

        findById<EditText>(R.id.number)!!.setText("+79990000003")
        clickText("Получить код")
        waitForText("Введите код из SMS")
        findById<EditText>(R.id.code)!!.setText(server.lastSmsCode("+79990000003"))
        waitUntil("the card linked") { !hasText("Привязать карту по номеру телефона") }
        val account = server.account(accessToken()!!)!!
        assertEquals("+79990000003", account.getAsJsonObject("profile")["phone"].asString)
        assertEquals("2000000000000000035", account.getAsJsonObject("bonus_card")["number"].asString)
        assertEquals(1, account.getAsJsonArray("cart").size())
    }

    @Test
    fun aSignedInUserIssuesACardFromTheLanding() {
        launchApp()
        signInByPhone("+79990000005")
        openDeepLink("https://shop.example/bonuscard")
        clickText("Оформить карту")
        waitForText("Оформление бонусной карты")
        clickText("Муж.")
        clickText("Продолжить")
        waitUntil("the card issued") { server.account(accessToken()!!)!!.has("bonus_card") }
        // An issued number is 2000 followed by 15 digits, 19 digits in all.
        assertTrue(server.account(accessToken()!!)!!.getAsJsonObject("bonus_card")["number"].asString.matches(Regex("2000\\d{15}")))
        waitForText("Карта оформлена")
        waitForText("pavel@example.com")
    }

    @Test
    fun aCardIsActivatedFromTheLandingByItsNumberAfterANumberNoCardHasIsRefused() {
        launchApp()
        signInByPhone("+79990000005")
        openDeepLink("https://shop.example/bonuscard")
        clickText("Активировать бонусную карту")
        waitUntil("the card number field") { findById<EditText>(R.id.number) != null }
        findById<EditText>(R.id.number)!!.setText("2000000000000000099")
        clickText("Продолжить")
        waitForText("Карта не найдена. Проверьте номер")

        findById<EditText>(R.id.number)!!.setText("2000000000000000028")
        // Checked straight after setText: entering a new number clears the refusal without any
        // wait.
        assertTrue(!hasText("Карта не найдена. Проверьте номер"))
        settle(500) // the button takes one press in half a second
        clickText("Продолжить")
        waitForText("Активация бонусной карты")
        clickText("Продолжить")
        waitUntil("the card activated") { server.account(accessToken()!!)!!.has("bonus_card") }
        val card = server.account(accessToken()!!)!!.getAsJsonObject("bonus_card")
        // Number and state are compared as one pair, so a failure reports both.
        assertEquals("2000000000000000028" to "active", card["number"].asString to card["state"].asString)
        waitUntil("back on the profile") { !hasText("Активация бонусной карты") }
    }

    @Test
    fun theCardPageShowsItsHistoryAndUnlinksTheCard() {
        launchApp()
        signInByPhone("+79990000001")
        openDeepLink("https://shop.example/personal/bonus_cart")
        waitForText("Доступно к списанию: 1500 бонуса")
        // Google Pay's pass service answers that saving is not available: nothing opens
        scroll(R.id.rv_bonus_card) { it is BonusCardSaveToGpayItem }
        click(findById(R.id.btn_save_to_gpay)!!)
        waitUntil("the pass asked for") { server.requests().any { it["path"].asString.endsWith("bonusCard/gpayToken") } }
        settle()
        // nextStartedActivity returns the next recorded started intent; null means the press
        // launched no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        scroll(R.id.rv_bonus_card)
        // containsAll ignores order, so the history rows may sit anywhere among the visible texts.
        assertTrue(visibleTexts().containsAll(listOf("Оплата заказа", "02.05.26", "-600", "Бонусы ко дню рождения", "+900")))

        clickText("Отвязать карту")
        waitForText("Отвязать карту от аккаунта?")
        clickText("Отвязать")
        waitUntil("the card unlinked") { !server.account(accessToken()!!)!!.has("bonus_card") }
        // The profile loses its bonus_card as well, not only the account's top-level card.
        assertNull(server.account(accessToken()!!)!!.getAsJsonObject("profile")["bonus_card"])
    }

    @Test
    fun theTabBarShowsTheCardsBonuses() {
        launchApp()
        // Comparing with != true counts an absent badge the same as a hidden one.
        assertTrue(findById<android.view.View>(R.id.badge_container)?.isShown != true)
        signInByPhone("+79990000001")
        waitForText("1\u00a0500")
        assertTrue(findById<android.view.View>(R.id.badge_container)!!.isShown)
    }
}
