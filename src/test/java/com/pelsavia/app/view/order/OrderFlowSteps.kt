/*
 * Shared steps for the cart and checkout tests, on a tall screen so whole lists lay out at once. A
 * session is made on the server and written into the app's preferences before launch. Products,
 * address and payment are set through server calls, as if chosen elsewhere, and the app then opens
 * on the cart. Helpers read the Compose semantics tree or tap a view's row ancestor. openCart
 * keeps the order: sign in, launch, add cart items, tap the tab.
 */
package com.pelsavia.app.view.order

import android.content.Context
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsavia.app.AppTest
import com.pelsavia.app.models.navigation.NavItem
import org.robolectric.annotation.Config

/**
 * The base of the cart, checkout and payment tests: a tall screen, so that a whole cart or order
 * list is laid out at once, and the steps every such test starts with.
 */
@Config(qualifiers = "w411dp-h2400dp")
abstract class OrderFlowSteps : AppTest() {

    /**
     * Force-unwraps, so it needs a signed-in session and an existing account on the server.
     */
    protected fun account(): JsonObject = server.account(accessToken()!!)!!

    /**
     * The customer signed in earlier (on the shop's site, or in the app on another day): the app
     * starts with the session it keeps, as a returning customer's does.
     */
    protected fun signIn(email: String = "anna@example.com", password: String = "anna-2026") {
        // With no body the call is a GET, and with a body it is a POST. The "response" object of
        // the answer is returned.
        fun call(json: String?, token: String?) =
            JsonParser.parseString(callServer(if (json == null) "GET" else "POST", "auth", json, token)).asJsonObject["response"].asJsonObject
        // A guest token comes first, and the sign-in POST is sent with it.
        val guest = call(null, null)["access_token"].asString
        val user = call("""{"type":"email","login":"$email","token":"$password"}""", guest)
        // commit writes synchronously, so the values are stored before this returns and the app is
        // launched.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putString("access_token", user["access_token"].asString)
            .putString("refresh_token", user["refresh_token"].asString)
            .putBoolean("login_in", true)
            .putBoolean("start_app", false)
            .commit()
    }

    /** Starts the app with these sizes in the cart and opens the cart tab. */
    protected fun openCart(vararg sizeIds: String, signedIn: Boolean = false) {
        if (signedIn) signIn()
        launchApp()
        // Cart items are posted after launch, and the cart tab loads them when tapped.
        sizeIds.forEach { callServer("POST", "cart", """{"size_id":"$it"}""") }
        tapTab(NavItem.CART)
        // With no sizes the wait passes at once.
        waitUntil("the cart's products") { sizeIds.isEmpty() || hasText("Итого") }
    }

    /**
     * The signed-in customer's cart of [size] with a courier address and [payment] chosen on the site: checkout goes
     * straight to the confirmation.
     */
    protected fun toConfirmation(payment: String, size: String = "10102") {
        openCart(size, signedIn = true)
        chooseAddress()
        callServer("POST", "v2/order/payment", """{"payment_type_id":"$payment"}""")
        clickText("Оформить заказ")
        waitUntil("the confirmation") { shownFragment<ConfirmationOrderFragment>() != null && hasText("Итого") }
        settle(2500)
    }

    /** The customer chose a courier to this address on the site (and, with [day], the day and time). */
    protected fun chooseAddress(day: Boolean = true) = callServer(
        "POST", "order/address",
        """{"address":{"city":{"id":"1","name":"Москва"},"street":"ул. Тверская","house_number":"7","zip_code":"125009"},""" +
            """"service_id":"courier"""" + (if (day) ""","date":"2026-12-16","time":"10-14"}""" else "}")
    )

    /** The order form's rows of a Compose item on screen (their semantics, merged as a user perceives them). */
    protected fun composeNodes(): List<SemanticsNode> =
        allViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** Taps the row (or button) around the text: the nearest ancestor with [rowId], or the text's clickable parent. */
    protected fun clickRow(text: String, rowId: Int) {
        var view: View? = findText(text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts()}")
        // Walks up the parents from the text view until one has rowId. If none does, view ends up
        // null and the test fails.
        while (view != null && view.id != rowId) view = view.parent as? View
        click(view ?: throw AssertionError("\"$text\" is not in a row"))
    }
}
