/*
 * Runs home-feed tasks from launch on a tall screen: scrolling the feed, favourites, banner links,
 * looks, feed paging, a remote-config promotion banner, the newsletter and the footer's info
 * pages. Links the app sends out are caught as the next started activity. Each is checked to
 * resolve to AppActivity and fed back through the activity controller, as the system would.
 * Results are read on screen, in the server's account and records, or in the app's preferences.
 */
package com.pelsavia.app.view.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import android.webkit.WebView
import android.widget.EditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.view.AppActivity
import com.pelsavia.app.view.looks.LookProductsFragment
import com.pelsavia.app.view.looks.LooksFragment
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.products.list.ProductsListFragment
import com.pelsavia.app.view.profile.ContactsFragment
import com.pelsavia.app.view.profile.PrivacyPolicyFragment
import com.pelsavia.app.view.profile.SaleTermsFragment
import com.pelsavia.app.view.promotion_banner.PromotionBannerFragment
import com.pelsavia.app.view.subscription.SubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What a user does from the home feed, each from the app's start against the replacement server: the feed
 * as the home tab shows it, then the user's taps; the results read on the screen and in the server's state.
 */
@Config(qualifiers = "w411dp-h2400dp")
class HomeJobsTest : AppTest() {

    /**
     * Null until the home tab has laid out its list, so callers either wait for it or force-unwrap
     * after waiting.
     */
    private fun feed(): RecyclerView? = findById(R.id.listing_recycler)

    /** Scrolls the feed down until [text] shows. */
    override fun scrollTo(text: String) {
        // Waits for more than three items, so the feed's blocks have arrived before the search
        // starts.
        waitUntil("the feed") { (feed()?.adapter?.itemCount ?: 0) > 3 }
        var position = 0
        while (!hasText(text)) {
            // Jumps two positions at a time. For a feed of 10 items it tries 0, 2, 4, 6 and 8,
            // then fails at 10, listing the texts it saw.
            if (position >= feed()!!.adapter!!.itemCount) throw AssertionError("no \"$text\" in the feed: ${visibleTexts()}")
            feed()!!.scrollToPosition(position)
            // A short settle lets the rows at the new position bind before hasText looks again.
            settle(100)
            position += 2
        }
    }

    @Test
    fun browsesTheFeedAndKeepsAFavourite() {
        launchApp()
        waitForText("Бесплатная доставка от 5 000 ₽")
        scrollTo("Популярное")

        // The first favourites icon found on screen is the one tapped. The wait then needs exactly
        // one favourite in the account.
        click(findById<View>(R.id.favorites_image)!!)
        waitUntil("the favourite on the server") {
            server.account(accessToken()!!)!!.getAsJsonArray("favorites").size() == 1
        }

        // A page of "Выбор недели" sends its compilation's link, which the system hands back to the app
        scrollTo("Выбор недели")
        // Every banner carousel on screen is moved to its third page (index 2), where the "Сумки"
        // page is expected.
        allViews().filterIsInstance<RecyclerView>().filter { it.id == R.id.rv_banner }.forEach { it.scrollToPosition(2) }
        settle()
        clickText("Сумки")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals("shop://compilation/bags", link.dataString)
        // Resolving the link through the package manager shows that the manifest routes it to
        // AppActivity before newIntent delivers it.
        assertEquals(AppActivity::class.java.name, context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        controller.newIntent(link)
        waitUntil("the bags") { shownFragment<ProductsListFragment>() != null && hasText("Сумка-шопер") }
    }

    @Test
    fun viewsALookAndKeepsOneOfItsProducts() {
        launchApp()
        scrollTo("Офисный день")
        clickText("Офисный день")
        waitUntil("the look") { shownFragment<LooksFragment>() != null && hasText("Товары образа") }

        clickText("Товары образа")
        waitUntil("the look's products") { shownFragment<LookProductsFragment>() != null && hasText("Платье миди с поясом") }
        click(shownFragment<LookProductsFragment>()!!.requireView().findViewById(R.id.favorites_image))
        waitUntil("the favourite on the server") {
            server.account(accessToken()!!)!!.getAsJsonArray("favorites").size() == 1
        }

        // A product opens over the look; leaving the app there closes the look too, whose view has gone
        clickText("Платье миди с поясом")
        waitUntil("the product") { shownFragment<ProductDetailsFragment>() != null }
        // The test passes if pause, stop and destroy complete without throwing.
        controller.pause().stop().destroy()
    }

    @Test
    fun theFeedAsksForMoreOnceAtItsEndAfterTheAppCameBack() {
        launchApp()
        waitForText("Бесплатная доставка от 5 000 ₽")
        // Two pause/resume rounds bring the app back twice. The feed requests are counted only
        // after things settle, so calls made on resume are left out of the count.
        repeat(2) { controller.pause().resume() }
        settle(1000)
        val before = feedCalls()

        // Scrolling far past the end reaches the last item. Exactly one more contentBlocks request
        // must follow: not none, and not one per resume.
        feed()!!.scrollBy(0, 100_000)
        settle(1000)
        assertEquals(before + 1, feedCalls())
    }

    private fun feedCalls() = server.requests().count { it["path"].asString.endsWith("contentBlocks") }

    @Test
    fun showsThePromotionBannerOfTheRemoteConfigAndFollowsIt() {
        val banner = """{"isOn":true,"imageURL":"","title":"Неделя скидок","titleTextColor":"#000000",
            "description":"До −40% на всё","descriptionTextColor":"#000000","buttonText":"Смотреть",
            "buttonTextColor":"#FFFFFF","buttonColor":"#000000","deeplink":"shop://promotions","singleShow":true,"bannerId":7}"""
        // The banner JSON is given to both remote-config clients, so whichever one the app reads,
        // it gets the same banner.
        FirebaseRemoteConfig.setServerValues(mapOf("PromotionBanner" to banner))
        AGConnectConfig.setServerValues(mapOf("PromotionBanner" to banner))
        // The test does not wait for the main screen, because the city choice comes first here.
        launchApp(waitForMain = false)
        waitForText("Москва")
        clickText("Москва")
        waitUntil("the greeting") { findById<View>(R.id.btn_confirm_select_city) != null || hasText(startShopping()) }
        // The confirm button shows on some starts and not others, so it is tapped only if present.
        findById<View>(R.id.btn_confirm_select_city)?.let { click(it) }
        // A first start greets first; the promotion comes after it.
        waitForText(startShopping())
        clickText(startShopping())
        waitUntil("the promotion") { shownFragment<PromotionBannerFragment>() != null && hasText("Неделя скидок") }
        assertTrue(hasText("До −40% на всё"))

        clickText("Смотреть")
        // The button opens the banner's deeplink as an outgoing activity. The banner then closes,
        // and the preference records it as viewed, in line with singleShow in the JSON.
        assertEquals("shop://promotions", shadowOf(activity).nextStartedActivity.data.toString())
        waitUntil("the banner closed") { shownFragment<PromotionBannerFragment>() == null }
        assertTrue(AppNetwork.preferences().promotionBannerHasBeenViewed)
    }

    @Test
    fun subscribesToTheNewsletterFromTheFooter() {
        launchApp()
        scrollTo("Подписаться на рассылку")
        clickText("Подписаться на рассылку")
        waitUntil("the subscription screen") { shownFragment<SubscriptionFragment>() != null }
        findById<EditText>(R.id.et_email)!!.setText("reader@example.com")
        click(findById<View>(R.id.btn_proceed)!!.findViewById(R.id.button))

        waitForText("Спасибо за подписку!")
        // single() requires exactly one subscription record, so a double send fails the test.
        assertEquals("reader@example.com", server.records("subscriptions").asJsonArray.single().asJsonObject["email"].asString)
    }

    @Test
    fun readsTheSaleTermsFromTheFooterAndThePrivacyPolicyFromALink() {
        launchApp()
        scrollTo("Условия продажи")
        clickText("Условия продажи")
        waitUntil("the terms") { shownFragment<SaleTermsFragment>() != null && pageHtml().contains("Оформляя заказ") }
        click(findById<View>(R.id.exit)!!)

        // the footer's contacts send the app's own lg:// link, which the system hands back to the app
        clickText("Контакты")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(AppActivity::class.java.name, context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        controller.newIntent(link)
        waitUntil("the contacts") { shownFragment<ContactsFragment>() != null }

        openDeepLink("shop://privacypolicy")
        waitUntil("the policy") { shownFragment<PrivacyPolicyFragment>() != null && pageHtml().contains("Мы храним ваши данные") }
        assertTrue(hasText("Политика конфиденциальности"))
    }

    /** The HTML of the info page shown (its WebView row). */
    private fun pageHtml(): String = allViews().filterIsInstance<WebView>().filter { it.isShown }
        .joinToString { shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty() }
}
