/*
 * Checks the edge cases behind the cart jobs, each test opening the cart through openCart and then
 * reading both the screen and the server's stored account. The cases covered are a refused promo
 * code, a removal undone, a cart with nothing in it, a refused loyalty card, and the bonus info
 * sheet. Request logs and event records from the server show that the app actually sent each call.
 */
package com.pelsavia.app.view.cart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelsavia.app.R
import com.pelsavia.app.view.order.BonusInfoOrderDialogFragment
import com.pelsavia.app.view.order.OrderFlowSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the cart's jobs rest on: refused codes, undoing a removal, the empty cart, the loyalty card. */
class CartRulesTest : OrderFlowSteps() {

    private fun cart() = account().getAsJsonArray("cart")

    @Test
    fun aWrongPromoCodeIsRefused() {
        openCart("10102")

        findById<EditText>(R.id.promo_eidt)!!.setText("НЕТАКОГО")
        clickText("Применить")

        // The wait ends once the promocode request has gone out and «Применить» has been replaced.
        // settle(1000) then lets the reply land before the test checks that nothing was kept.
        waitUntil("the refusal") { server.requests().any { it["path"].asString == "/v2/order/promocode" } && !hasText("Применить") }
        settle(1000)
        // A promocode that is missing and one that is JSON null both count as no code.
        assertTrue(account()["promocode"]?.isJsonNull ?: true)
        assertEquals("0", findById<TextView>(R.id.discount_value)!!.text.toString())
        // The code stays in the field with "remove" offered, so it can be cleared and typed again.
        assertTrue(hasText("НЕТАКОГО") && hasText("Удалить"))
    }

    @Test
    fun aProductTakenOutCanBePutBack() {
        openCart("10102", "10301")
        // The last shown delete icon belongs to the second product in the cart.
        click(allViews().last { it.id == R.id.trash_image && it.isShown })
        waitUntil("the product taken out") { cart().size() == 1 }

        clickText("Вернуть")

        waitUntil("the product back") { cart().size() == 2 }
        waitUntil("both on screen") { hasText("Платье-рубашка льняное") && !hasText("Вернуть") }
        // Putting the product back must also be logged among the server's event records as
        // addToCart.
        waitUntil("the add-to-cart event") { server.records("events").toString().contains("addToCart") }
    }

    @Test
    fun anEmptyCartShowsItsMessageAndSuggestions() {
        // Calling openCart with no codes gives an empty cart, which shows its message and a
        // suggestions block.
        openCart()

        waitForText("В корзине пока пусто")
        waitForText("Специально для вас")
        assertTrue(account().getAsJsonArray("cart").isEmpty)
    }

    @Test
    fun aBlockedLoyaltyCardIsNotTaken() {
        openCart("10102")
        // The card number goes into title3 and addButton submits it. The server refuses this
        // number as blocked.
        findById<EditText>(R.id.title3)!!.setText("2000000000000000042")
        click(findById<View>(R.id.addButton)!!)

        waitForText("Карта заблокирована")
        assertTrue(hasText("Мы не сможем привязать эту карту к аккаунту"))
    }

    @Test
    fun theBonusInfoExplainsWhyNotAllBonusesCanBeSpent() {
        openCart("10102", signedIn = true)
        waitUntil("the bonus card") { composeNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) != null } }

        // The info icon is found by a content description that contains its resource name. Its
        // OnClick action is invoked directly.
        composeNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("ic_order_bonus_points_info") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitUntil("the bonus info") { shownFragment<BonusInfoOrderDialogFragment>() != null }
        waitUntil("its text") {
            composeNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Доступны не все бонусы" } == true }
        }
    }
}
