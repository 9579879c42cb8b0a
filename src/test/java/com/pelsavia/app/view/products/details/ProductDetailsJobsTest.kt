/*
 * Exercises the product card on a tall screen. Each test starts the app on a deep link to a
 * product, except the first, which taps a product on the home screen. The card opens in the home
 * tab. Tests tap sizes, sheets and the gallery as a user would. They check the screen, the started
 * intents and the account's cart, viewed list and events on the server.
 */
package com.pelsavia.app.view.products.details

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.view.height_product.ProductHeightFragment
import com.pelsavia.app.view.info_payment_in_installments.InfoPaymentInInstallments
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragment
import com.pelsavia.app.view.size_product.SizeSelectProductFragment
import com.pelsavia.app.view.slider.SliderItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The product card, each from the app's start: a product of the home screen or the
 * product deep link opens the card in the home tab, the user taps as on a phone, the result is read on the screen
 * and in the server's state.
 */
@Config(qualifiers = "w411dp-h2400dp")
class ProductDetailsJobsTest : AppTest() {

    /**
     * Starts the app on the product's web link and waits for the card to show the name; settle
     * lets the rest of the card load.
     */
    private fun openProduct(id: String, name: String) {
        launchApp { data = Uri.parse("https://shop.example/product/$id.html") }
        waitUntil("the card of $id") { shownFragment<ProductDetailsFragment>() != null && hasText(name) }
        settle()
    }

    /**
     * The cart lines of the account behind the current access token; !! throws if there is no
     * token or no such account.
     */
    private fun cartLines(): List<JsonObject> =
        server.account(accessToken()!!)!!.getAsJsonArray("cart").map { it.asJsonObject }

    /** The card's own add-to-cart button (the one under the sizes, not the bar that slides in on scrolling). */
    private fun tapAddToCart() = click(findById<View>(R.id.add_to_cart)!!.findViewById(R.id.ll_button))

    @Test
    fun viewsAProductCard() {
        // From a product of the home screen's "Популярное" (the other tests open the card by its deep link).
        launchApp()
        waitForText("Платье миди с поясом")
        clickText("Платье миди с поясом")
        // Waits for the first size label as well, since the sizes arrive after the name.
        waitUntil("the card") { shownFragment<ProductDetailsFragment>() != null && hasText("XS RU / 42") }

        assertTrue(hasText("Velora"))
        assertTrue(hasText("Подобрать размер"))
        // The event must name viewProduct and the product id 101.
        waitUntil("the viewProduct event") {
            server.records("events").asJsonArray.any { it.toString().contains("viewProduct") && it.toString().contains("101") }
        }
        // The opened product is first in the account's viewed list.
        assertEquals("101", server.account(accessToken()!!)!!.getAsJsonArray("viewed")[0].asString)
    }

    @Test
    fun readsTheBadgeAndSharesTheProduct() {
        openProduct("103", "Платье-рубашка льняное")

        assertTrue(badgesReadUpright())

        // The share icon is found by its drawable resource; single() throws if no share icon, or
        // more than one, is shown.
        val share = allViews().filterIsInstance<ImageView>().single { it.isShown && it.drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.ic_share }
        click(share)
        // peek leaves the intent in place, so the next line can take it and read the shared text.
        waitUntil("the share sheet") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Платье-рубашка льняное"))
    }

    @Test
    fun addsTheChosenSizeToTheCart() {
        openProduct("106", "Футболка базовая")

        // Choosing S and tapping add puts size 10602 in the cart as its only line, and a toast
        // shows the product's name.
        clickText("S RU / 44")
        tapAddToCart()

        waitUntil("the size in the cart") { cartLines().any { it["size_id"].asString == "10602" } }
        assertEquals(1, cartLines().size)
        waitUntil("the confirmation") { ShadowToast.getTextOfLatestToast() == "Футболка базовая" }
    }

    @Test
    fun withoutAChosenSizeTheSizeSheetOpensAndItsPickGoesToTheCart() {
        openProduct("106", "Футболка базовая")

        // With no size chosen, tapping add opens the size sheet instead of adding.
        tapAddToCart()
        waitUntil("the size sheet") { shownFragment<SizeSelectInProductDetailFragment>() != null && hasText("Выберите размер") }
        clickText("M RU / 46")

        // Picking M adds size 10603 and closes the sheet.
        waitUntil("the size in the cart") { cartLines().any { it["size_id"].asString == "10603" } }
        assertEquals(null, shownFragment<SizeSelectInProductDetailFragment>())
    }

    @Test
    fun choosesAHeightAndAddsItOnce() {
        openProduct("104", "Джинсы прямые высокой посадки")

        clickText("26 RU / 26")
        tapAddToCart()
        // After a jeans size is chosen, a height sheet opens, and the height chosen there gives
        // the cart's size id 104011.
        waitUntil("the height sheet") { shownFragment<ProductHeightFragment>() != null && hasText("170 см") }
        clickText("170 см")

        waitUntil("the height in the cart") { cartLines().any { it["size_id"].asString == "104011" } }
        // Leaving the card for the gallery and coming back adds nothing again.
        click(findById<View>(R.id.image)!!)
        waitUntil("the gallery") { shownFragment<SliderItemFragment>() != null }
        pressBack()
        waitUntil("the card again") { shownFragment<ProductDetailsFragment>() != null && hasText("Джинсы прямые высокой посадки") }
        // Waits long enough for any repeated add to reach the server before checking that the cart
        // still holds one line.
        settle(1000)
        assertEquals(listOf("104011"), cartLines().map { it["size_id"].asString })
    }

    @Test
    fun checksWhereASizeIsInStock() {
        // XL of 102 is in stores of Saint Petersburg only; the user's city is Moscow.
        openProduct("102", "Платье миди с поясом")

        clickText("XL RU / 50")
        clickText("Наличие в магазинах")

        // The availability sheet lists the cities that have the size in stock.
        waitUntil("the availability sheet") { shownFragment<SizeSelectProductFragment>() != null && hasText("Санкт-Петербург") }
        assertTrue(hasText("Есть в наличии в городах:"))
    }

    @Test
    fun browsesTheGalleryAndReadsTheModelsParameters() {
        openProduct("101", "Платье миди с поясом")

        click(findById<View>(R.id.image)!!)
        waitUntil("the gallery") { shownFragment<SliderItemFragment>() != null }
        val pager = findById<ViewPager2>(R.id.slider)!!
        // Product 101 has three images; the pager moves to the last one (index 2) before the
        // model's parameters are opened.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        settle()

        clickText("Параметры модели")
        waitForText("Рост модели 175 см, на модели размер S")
    }

    @Test
    fun readsAboutPayingInInstalments() {
        openProduct("101", "Платье миди с поясом")

        click(findById<View>(R.id.image_info_pay)!!)
        waitUntil("the instalments sheet") { shownFragment<InfoPaymentInInstallments>() != null }
        clickText("Подробнее об оплате частями")
        waitForText("Что такое оплата частями?")

        clickText("Подробнее на plait.ru")
        // The link leaves the app through an intent whose data is the site's address.
        assertEquals(Uri.parse("https://plait.ru"), shadowOf(activity).nextStartedActivity.data)
    }
}
