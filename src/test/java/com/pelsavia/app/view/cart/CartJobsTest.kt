/*
 * Runs four cart jobs, each opening the cart through openCart with the product codes to put in it,
 * optionally signed in. Every test then acts on the screen and checks two things: what the views
 * show, and the account the server stored. The server check proves the change was sent, not only
 * redrawn. Each check comes after a wait, because the server call completes some time after the
 * tap.
 */
package com.pelsavia.app.view.cart

import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelsavia.app.R
import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragment
import com.pelsavia.app.view.order.OrderFlowSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The cart: its products, a promo code, bonuses, and a guest asked to sign in at checkout, one test each, through the
 * app as it starts against the replacement server.
 */
class CartJobsTest : OrderFlowSteps() {

    /**
     * Reads the server's stored cart again on every call, so that a waitUntil polling it sees the
     * latest state.
     */
    private fun cart() = account().getAsJsonArray("cart")

    @Test
    fun theCartShowsItsProductsAndTakesOneOut() {
        openCart("10102", "10301")
        assertTrue(hasText("Платье миди с поясом") && hasText("Платье-рубашка льняное"))
        // The two dresses cost 5999 and 4499, so the total is 10498.
        assertEquals("10498", findById<android.widget.TextView>(R.id.total_price_value)!!.text.toString())

        // Each product shows its delete control (✖); the second one's takes that product out.
        val trash = allViews().filter { it.id == R.id.trash_image && it.isShown }
        // Requiring a non-zero height and a drawable makes sure each icon is actually drawn, not
        // merely present in the layout.
        assertTrue(trash.size == 2 && trash.all { it.height > 0 && (it as android.widget.ImageView).drawable != null })
        click(trash.last())

        waitUntil("the product taken out") { cart().size() == 1 }
        // «Вернуть» is the undo offer that appears after a removal. Removing the 4499 dress leaves
        // 10498 − 4499 = 5999.
        waitForText("Вернуть")
        assertEquals("5999", findById<android.widget.TextView>(R.id.total_price_value)!!.text.toString())
    }

    @Test
    fun aPromoCodeTakesItsDiscountOffTheCart() {
        openCart("10102")

        // A code the cart's goods don't take: the server's reason shows under the field.
        findById<EditText>(R.id.promo_eidt)!!.setText("SPORT15")
        clickText("Применить")
        // The server refuses this first code, and its reason shows in the state_promo line under
        // the field.
        waitUntil("the refusal") { findById<android.widget.TextView>(R.id.state_promo)?.text.toString() == "Промокод не действует на товары в корзине" }

        // A listed code, tapped, is the one sent.
        clickText("Скидка 10% на весь заказ")
        // Before any code is applied, the account's promocode may be JSON null, so takeUnless
        // turns that into null instead of calling asString on it.
        waitUntil("the code on the cart") { account()["promocode"]?.takeUnless { it.isJsonNull }?.asString == "SALE10" }
        // Ten per cent of 5999 is shown as 599, rounded down, which leaves 5999 − 599 = 5400.
        waitUntil("the discount shown") { findById<android.widget.TextView>(R.id.discount_value)?.text.toString() == "- 599" }
        assertEquals("5400", findById<android.widget.TextView>(R.id.total_price_value)!!.text.toString())
        // The code's success line shows under the field.
        assertEquals("Скидка 10% на весь заказ", findById<android.widget.TextView>(R.id.state_promo)?.text.toString())
    }

    @Test
    fun aCustomerSpendsBonusesFromTheCart() {
        openCart("10102", signedIn = true)
        // The bonus switch is recognised as the first compose node that has a toggleable state. It
        // is only looked up once such a node exists.
        waitUntil("the bonus card") { composeNodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }

        val switch = composeNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Invoking the node's OnClick semantics action toggles the switch directly, with no touch
        // event.
        switch.config[SemanticsActions.OnClick].action!!.invoke()

        // The server must record 1500 bonuses spent, and the card row must show that amount taken
        // off the total.
        waitUntil("the bonuses spent") { account()["bonus_spend"].asLong == 1500L }
        waitUntil("the bonuses off the total") { findById<android.widget.TextView>(R.id.points_card_value)?.text.toString() == "- 1500" }
    }

    @Test
    fun checkoutAsksAGuestToSignIn() {
        openCart("10102")

        // The cart was opened without signedIn, so checkout must stop at the phone sign-in dialog.
        clickText("Оформить заказ")

        waitUntil("the sign-in") { shownFragment<AuthorizationByPhoneDialogFragment>() != null }
        assertTrue(hasText("Получить код"))
    }
}
