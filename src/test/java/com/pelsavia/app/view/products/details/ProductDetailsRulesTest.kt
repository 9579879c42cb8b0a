/*
 * Drives the app from a product link into the product card and checks the card's ordering rules
 * against the account the test server keeps for the current token. openProduct starts the app on a
 * product URL and waits until the card fragment is shown together with the product's name.
 * tapAddToCart taps the inner button of the add-to-cart view. cartSizes reads the size ids in that
 * account's cart.
 */
package com.pelsavia.app.view.products.details

import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductDetailsActionsNavbarBinding
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The card's rules the jobs rest on: a sold-out product can't be ordered, a one-size product ("Б/Р") needs no size
 * choice, and a product the shop no longer has gives the server's answer.
 */
@Config(qualifiers = "w411dp-h2400dp")
class ProductDetailsRulesTest : AppTest() {

    private fun openProduct(id: String, name: String) {
        launchApp { data = Uri.parse("https://shop.example/product/$id.html") }
        // Checking for the name as well means the product's data has been bound into the card, not
        // only that the fragment exists.
        waitUntil("the card") { shownFragment<ProductDetailsFragment>() != null && hasText(name) }
        settle()
    }

    /**
     * The click goes to ll_button inside add_to_cart, not to the outer view; a missing view fails
     * the test through the !!.
     */
    private fun tapAddToCart() = click(findById<View>(R.id.add_to_cart)!!.findViewById(R.id.ll_button))

    /**
     * Fails the test outright if there is no token or no account for it; otherwise it gives one
     * size_id string per cart entry.
     */
    private fun cartSizes() = server.account(accessToken()!!)!!.getAsJsonArray("cart").map { it.asJsonObject["size_id"].asString }

    @Test
    fun aSoldOutProductOffersNothingToOrder() {
        openProduct("113", "Сумка кросс-боди")

        assertTrue(hasText("Нет в наличии"))
        tapAddToCart()
        // A fixed wait, since nothing should appear: afterwards no size sheet may be shown and the
        // cart must still be empty.
        settle(1000)
        assertEquals(null, shownFragment<SizeSelectInProductDetailFragment>())
        assertEquals(0, server.account(accessToken()!!)!!.getAsJsonArray("cart").size())
    }

    @Test
    fun aOneSizeProductGoesToTheCartWithoutTheSizeSheet() {
        openProduct("112", "Сумка-шопер")

        tapAddToCart()

        // The cart must hold exactly one entry, with size id 11201, although no size was ever
        // chosen on screen.
        waitUntil("the bag in the cart") { cartSizes() == listOf("11201") }
        assertEquals(null, shownFragment<SizeSelectInProductDetailFragment>())
    }

    @Test
    fun theCartButtonsSubtitleIsNotItsTitle() {
        // Inflates only the action bar's layout under the app theme, without launching the app, so
        // only the layout's own texts are checked.
        val actions = ItemProductDetailsActionsNavbarBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_LGCity)))
        assertEquals("В корзину", actions.navbarAddToCart.findViewById<TextView>(R.id.button).text.toString())
        // The subtitle starts empty rather than repeating the button's "В корзину".
        assertEquals("", actions.navbarAddToCart.findViewById<TextView>(R.id.subtitle).text.toString())
    }

    @Test
    fun aProductTheShopNoLongerHasShowsTheServersAnswer() {
        launchApp { data = Uri.parse("https://shop.example/product/999.html") }

        waitForText("Товар не найден")
        // Opening the unknown id 999 adds nothing to the account's viewed list.
        assertTrue(server.account(accessToken()!!)!!.getAsJsonArray("viewed").isEmpty)
    }
}
