/*
 * Runs a signed-in customer's support tasks on a tall screen, so more of each list fits. The first
 * test opens a promotion page by deep link and checks that the customer's id is added to its URL.
 * It then closes the page with the back key and opens a second one. The second test rates the app
 * from the profile and checks the rating record on the server. The third test sends a support
 * request with a file. The system picker is simulated by starting PickerActivity from the captured
 * intent and feeding it the file's Uri. The test then checks that the request's file_ids match the
 * upload's id.
 */
package com.pelsavia.app.view.other

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.profile.ContactsFragment
import com.pelsavia.app.view.promotion_web_view.PromotionWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What a signed-in customer does from the app's start: the promotion's web page, rating
 * the app, writing to support with an attachment; results on the screen and in the server's records.
 */
@Config(qualifiers = "w411dp-h2400dp")
class SupportJobsTest : AppTest() {

    /** Anna signs in with the link the shop mails her. */
    private fun signIn() {
        launchApp()
        signInByLink("anna@example.com")
    }

    /**
     * !! throws if the screen has no view with that id.
     */
    private fun list(id: Int) = findById<RecyclerView>(id)!!

    /** Scrolls [list] until [text] shows. */
    private fun scrollTo(list: RecyclerView, text: String) {
        // Scrolls one position at a time from the top and settles after each step, so items can
        // bind. It stops when the text shows or the adapter's positions run out. If the text never
        // shows it returns quietly, and the following click fails.
        var position = 0
        while (!hasText(text) && position < list.adapter!!.itemCount) list.scrollToPosition(position++).also { settle(50) }
    }

    /** Types into a form field (CustomEditText holds its edit text after its title). */
    private fun typeInto(field: View, text: String) {
        (field as android.view.ViewGroup).children.filterIsInstance<EditText>().single().setText(text)
        // Lets the field's listeners react to the new text before the next step.
        settle(100)
    }

    @Test
    fun opensThePromotionPageForTheSignedInCustomer() {
        signIn()
        // The page to show is passed in the url query parameter of the deep link.
        openDeepLink("shop://webview-modal?url=https://shop.example/promo/week")

        waitUntil("the promotion page") { shownFragment<PromotionWebViewFragment>() != null }
        val page = findById<WebView>(R.id.wv_promo)!!
        // The customer's profile id on the server is what the app appends as userId to the page's
        // URL.
        val userId = server.account("anna@example.com")!!.getAsJsonObject("profile")["id"].asString
        assertEquals("https://shop.example/promo/week?userId=$userId", shadowOf(page).lastLoadedUrl)

        // Back, which a device hands to the page's window on top, closes the page; a second link opens
        val sheet = rootViews().last()
        // A back press needs a down event followed by an up event; the topmost root view is the
        // page's window.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        waitUntil("the page closed") { shownFragment<PromotionWebViewFragment>() == null }
        // The second link must load its own URL with the same userId, so the page can be opened
        // again once closed.
        openDeepLink("shop://webview-modal?url=https://shop.example/promo/month")
        waitUntil("the second page") { shownFragment<PromotionWebViewFragment>() != null }
        assertEquals("https://shop.example/promo/month?userId=$userId", shadowOf(findById<WebView>(R.id.wv_promo)!!).lastLoadedUrl)
    }

    @Test
    fun ratesTheAppFromTheProfile() {
        signIn()
        tapTab(NavItem.PROFILE)
        // The rating entry may lie below the visible part of the profile list, so the list is
        // scrolled to it.
        scrollTo(list(R.id.profile_rv), "Оценить приложение")
        clickText("Оценить приложение")
        waitForText("Вам нравится наше приложение?")

        // The fourth star sets the score that the server records as 4.
        click(findById(R.id.star4)!!)
        typeInto(findById(R.id.input)!!, "Удобно выбирать размер")
        clickText("Отправить")
        // Four stars and more offer the store.
        waitForText("Оценить в магазине приложений")

        // single() also checks that the app sent the rating once.
        val rating = server.records("ratings").asJsonArray.single().asJsonObject
        assertEquals(4, rating["score"].asInt)
        assertEquals("Удобно выбирать размер", rating["comment"].asString)
    }

    @Test
    fun writesToSupportFromTheContactsWithAnAttachment() {
        signIn()
        openDeepLink("shop://contacts")
        waitUntil("the contacts") { shownFragment<ContactsFragment>() != null && hasText("Задать вопрос в поддержку") }
        clickText("Задать вопрос в поддержку")
        // The form comes filled from the profile.
        waitUntil("the form") { shownFragment<FeedbackFragment>() != null && hasText("anna@example.com") }

        // The reason field opens a FeedbackReasonDialog instead of taking typed text.
        click(field("Причина обращения*"))
        waitUntil("the reasons") { shownFragment<FeedbackReasonDialog>() != null && hasText("Доставка") }
        // "Доставка" is sent as the reason "order_delivery", as the assertion below shows.
        clickText("Доставка")
        field("Текст обращения*").setText("Курьер опоздал на два часа")

        // The attachment: the add tile, then a file from the system's picker.
        clickText("+")
        waitUntil("the attachment choice") { hasText("Выбрать файл") }
        clickText("Выбрать файл")
        // Takes the intent the attachment choice started and checks that it targets
        // PickerActivity.
        val pickerIntent = shadowOf(activity).nextStartedActivity
        assertEquals(PickerActivity::class.java.name, pickerIntent.component!!.className)
        // A 4096-byte file in the cache directory serves as the document the picker returns.
        val receipt = File(context.cacheDir, "receipt.pdf").apply { writeBytes(ByteArray(4096) { 1 }) }
        // PickerActivity is started from the captured intent. The result it waits for is then
        // delivered with the file's Uri, as the system picker would do.
        val picker = Robolectric.buildActivity(PickerActivity::class.java, pickerIntent).setup().get()
        shadowOf(picker).receiveResult(
            shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt))
        )
        // The file is uploaded as soon as it is picked, before the form is sent.
        waitUntil("the upload") { server.records("uploads").asJsonArray.size() == 1 }
        waitForText("receipt.pdf")

        clickText("Отправить")
        waitForText("Обращение отправлено")
        val sent = server.records("feedback").asJsonArray.single().asJsonObject
        assertEquals("order_delivery", sent["reason"].asString)
        assertEquals("Курьер опоздал на два часа", sent["feedback_text"].asString)
        // The request's only file id must be the id the server gave the upload.
        assertEquals(server.records("uploads").asJsonArray.single().asJsonObject["id"].asInt, sent["file_ids"].asJsonArray.single().asInt)
    }
}
