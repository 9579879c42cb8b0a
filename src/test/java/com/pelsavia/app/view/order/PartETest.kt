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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.annotation.Config

/**
 * The base of part E's tests (cart, checkout, payment): a tall screen, so that a whole cart or order
 * list is laid out at once, and the steps every such test starts with.
 */
@Config(qualifiers = "w411dp-h2400dp")
abstract class PartETest : AppTest() {

    protected fun account(): JsonObject = server.account(accessToken()!!)!!

    /**
     * The customer signed in earlier (on the shop's site, or in the app on another day): the app
     * starts with the session it keeps, as a returning customer's does.
     */
    protected fun signIn(email: String = "anna@example.com", password: String = "anna-2026") {
        val http = OkHttpClient()
        fun call(request: Request) =
            http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject }
        val guest = call(Request.Builder().url(server.baseUrl() + "auth").build())["access_token"].asString
        val body = """{"type":"email","login":"$email","token":"$password"}""".toRequestBody("application/json".toMediaType())
        val user = call(Request.Builder().url(server.baseUrl() + "auth").header("X-Auth-Token", guest).post(body).build())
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
        sizeIds.forEach { callServer("POST", "cart", """{"size_id":"$it"}""") }
        tapTab(NavItem.CART)
        waitUntil("the cart's products") { sizeIds.isEmpty() || hasText("Итого") }
    }

    /** The order form's rows of a Compose item on screen (their semantics, merged as a user perceives them). */
    protected fun composeNodes(): List<SemanticsNode> =
        allViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** Taps the row (or button) around the text: the nearest ancestor with [rowId], or the text's clickable parent. */
    protected fun clickRow(text: String, rowId: Int) {
        var view: View? = findText(text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts()}")
        while (view != null && view.id != rowId) view = view.parent as? View
        click(view ?: throw AssertionError("\"$text\" is not in a row"))
    }
}
