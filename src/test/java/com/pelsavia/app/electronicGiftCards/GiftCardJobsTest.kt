/*
 * End-to-end tests that start the whole app against the stub server, tap Compose nodes found
 * through ComposeNodes over the root views, and check what the server recorded. http and
 * giftFromTheWebsite call the server directly, to create cards outside the app. payAtTheBank marks
 * a card's payment as succeeded and then visits the bank page, standing in for the bank's web
 * page. PDF rendering runs through the configured PdfRendererStandIn shadows, so the terms
 * document can open under Robolectric.
 */
package com.pelsavia.app.electronicGiftCards

import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The electronic gift cards: bought (a guest signing in on the way), a received card's balance and PIN, an unpaid
 * one paid, each through the app as it starts.
 */
@Config(shadows = [PdfRendererStandIn::class, PdfRendererStandIn.Page::class])
class GiftCardJobsTest : AppTest() {
    private val compose = ComposeNodes(::rootViews)

    /**
     * The assertion message lists the Compose texts on screen, so a timeout shows what was there.
     */
    private fun waitForCompose(text: String) = waitUntil("\"$text\" in ${compose.texts()}") { compose.has(text) }

    /**
     * Requires a signed-in user: accessToken()!! throws for a guest, as does a missing account.
     */
    private fun giftCards(): List<JsonObject> = server.account(accessToken()!!)!!.getAsJsonArray("gift_cards").map { it.asJsonObject }

    /** Plays the bank's payment page the web view shows: the payment of [giftCardId] succeeds and the page goes on. */
    private fun payAtTheBank(giftCardId: String) {
        // The payment is marked succeeded before the page is visited, so whatever the visit
        // triggers finds the card already paid.
        server.succeedPayment(giftCardId)
        visitBankPage()
    }

    /**
     * Unwraps a "response" envelope when the answer has one; otherwise the whole object is
     * returned.
     */
    private fun http(method: String, path: String, json: String?, token: String?): JsonObject =
        JsonParser.parseString(callServer(method, path, json, token)).asJsonObject.let { o -> o.getAsJsonObject("response") ?: o }

    /** Anna buys a paid 5 000 card for [to] on the shop's website. */
    private fun giftFromTheWebsite(to: String) {
        // A guest token comes first, because both the code request and the phone login are sent
        // with it.
        val guest = http("GET", "auth", null, null)["access_token"].asString
        http("POST", "auth/sendCode", """{"phone":"+79990000001"}""", guest)
        // Logs in with the SMS code the server recorded for that phone, giving a customer token
        // for the purchase.
        val anna = http("POST", "auth", """{"type":"phone","login":"+79990000001","token":"${server.lastSmsCode("+79990000001")}"}""", guest)["access_token"].asString
        val link = http("POST", "v2/giftCards", """{"amount":5000,"nominal_id":"n2","template_id":"t1","recipient_type":"friend",
            "customer":{"email":"anna@example.com","name":"Анна","phone":"+79990000001"},"recipient":{"name":"Павел","phone":"$to"}}""", anna)["payment_link"].asString
        // Marks the last card in the customer's list as paid, taking it to be the one just bought.
        server.succeedPayment(http("GET", "giftCards/customer", null, anna).getAsJsonArray("gift_cards").last().asJsonObject["id"].asString)
        // The payment link is opened once with redirects off, so the server sees the visit without
        // the client following it elsewhere.
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(link).build()).execute().close()
    }

    @Test
    fun buyingAGiftCardOfAFixedNominalEndsPaid() {
        launchApp()
        signInByPhone("+79990000001")
        openDeepLink("https://shop.example/gift-certificates")
        waitForCompose("Купить карту")
        compose.click("условия продажи")
        waitForCompose("Правила продажи электронных подарочных карт")
        // The terms are checked through the server's request log: the PDF must actually be
        // fetched, not just have its title shown.
        waitUntil("the terms fetched") { server.requests().any { it["path"].asString.endsWith("files/electronic-gift-card-terms.pdf") } }
        compose.click("close_cross")
        waitUntil("the terms closed") { !compose.has("Правила продажи электронных подарочных карт") }
        compose.click("1 000")
        compose.click("Купить карту")
        waitForCompose("Проверьте данные карты")
        // The confirmation repeats the chosen nominal and the profile's email before anything is
        // bought.
        assertTrue(compose.has("Номинал: 1000 ₽") && compose.has("Ваш e-mail: anna@example.com"))
        compose.click("Купить")
        waitUntil("the payment page") { findById<WebView>(R.id.webView) != null }

        val card = giftCards().single()
        assertEquals(1000, card["amount"].asInt)
        // The card is created unpaid and marked for the buyer alone before any bank step.
        assertEquals("myself" to false, card["recipient_type"].asString to card["is_payed"].asBoolean)
        payAtTheBank(card["id"].asString)
        // Closing the web view ends the flow; the server is then asked whether the card became
        // paid.
        waitUntil("the payment page closed") { findById<WebView>(R.id.webView) == null }
        assertTrue(giftCards().single()["is_payed"].asBoolean)
    }

    @Test
    fun theCongratulationsLabelRisesAboveTheTypedText() {
        launchApp()
        openDeepLink("https://shop.example/gift-certificates")
        waitForCompose("Купить карту")
        compose.click("В ПОДАРОК")
        waitForCompose("Текст поздравления")
        // Where a node is laid out, also below the screen's fold.
        fun box(node: SemanticsNode) = Rect(node.positionInRoot, node.size.toSize())
        fun label() = box(compose.find("Текст поздравления")!!)
        // The empty field's label rests on the field itself.
        val field = compose.all().single { it.config.getOrNull(SemanticsActions.SetText) != null && box(it).contains(label().center) }
        // Sets the text through the semantics action, as typing would, without needing a keyboard.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("С днём рождения!"))
        waitForCompose("С днём рождения!")
        // Settling lets the label's constraint be applied again, so the label takes its raised
        // place before the boxes are measured.
        settle()
        val text = box(compose.find("С днём рождения!")!!)
        // A label centre above the text's top edge means the label was lifted clear of the typed
        // text.
        assertTrue("label ${label()}, text $text", label().center.y < text.top)
    }

    @Test
    fun theGiftCardLinkThatStartsTheAppOpensTheCard() {
        // The link arrives as the launch intent's data, so the app starts directly on the card
        // screen.
        launchApp { data = Uri.parse("https://shop.example/gift-certificates") }
        waitForCompose("Купить карту")
    }

    @Test
    fun aGuestBuyingIsSentToSignInAndComesBackToTheCardWithTheProfilesEmail() {
        launchApp()
        openDeepLink("https://shop.example/gift-certificates")
        waitForCompose("Купить карту")
        compose.click("1 000")
        // A guest pressing buy is sent to sign in by phone instead of the confirmation.
        compose.click("Купить карту")
        waitForText("Получить код")
        askSmsCode("+79990000001")
        type(R.id.code, server.lastSmsCode("+79990000001")!!)
        // Passes only when the sign-in screen is gone and the card screen is shown again.
        waitUntil("back on the gift card") { !hasText("Получить код") && compose.has("Купить карту") }
        compose.click("Купить карту")
        waitForCompose("Проверьте данные карты")
        assertTrue(compose.has("Ваш e-mail: anna@example.com"))
    }

    @Test
    fun aReceivedCardShowsItsBalanceAndSendsItsPinAndItself() {
        // The card exists, paid, before the app starts, so the receiver's account already holds it
        // at sign-in.
        giftFromTheWebsite(to = "+79990000005")
        launchApp()
        signInByPhone("+79990000005")
        waitForText("5000")
        click(findById(R.id.iv_card_image)!!)
        waitForCompose("Электронная подарочная карта")
        waitForCompose("5000 Рублей")
        assertTrue(compose.has("Активен"))

        compose.click("ПОЛУЧИТЬ ПИН-КОД")
        waitForText("Пин-код отправлен в SMS")
        // The last SMS record must be the PIN message for the receiver's phone.
        val sms = server.records("sms").asJsonArray.last().asJsonObject
        assertEquals("+79990000005" to "gift_card_pin", sms["phone"].asString to sms["reason"].asString)

        compose.type("E-mail*", "olga@example.com")
        compose.click("ОТПРАВИТЬ НА ПОЧТУ")
        // The mail is checked on the server, and the confirmation text is checked after it.
        waitUntil("the card mailed") { server.records("mails").asJsonArray.any { it.asJsonObject["email"].asString == "olga@example.com" } }
        waitForText("Карта отправлена на e-mail")
    }

    @Test
    fun anUnpaidGiftCardIsPaidFromTheOrders() {
        launchApp()
        signInByPhone("+79990000001")
        // Creates an unpaid card outside the checkout, so it shows in the order history as not
        // paid.
        callServer("POST", "v2/giftCards", """{"amount":5000,"nominal_id":"n2","template_id":"t1","recipient_type":"myself",
            "customer":{"email":"anna@example.com","name":"Анна","phone":"+79990000001"}}""")
        openDeepLink("https://shop.example/history_gift_certificates")
        waitForText("Подарочные карты")
        clickText("Подарочные карты")
        waitForCompose("Не оплачено")
        compose.click("ОПЛАТИТЬ")
        waitUntil("the payment page") { findById<WebView>(R.id.webView) != null }

        // Pays the only card, so the list that opens again must show it as paid.
        payAtTheBank(giftCards().single()["id"].asString)
        assertTrue(giftCards().single()["is_payed"].asBoolean)
        click(findById(R.id.closeIcon)!!)
        waitForText("Подарочные карты")
        clickText("Подарочные карты")
        waitForCompose("Оплачено")
    }
}
