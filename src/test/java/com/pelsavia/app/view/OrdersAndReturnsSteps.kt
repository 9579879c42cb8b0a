package com.pelsavia.app.view

import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest

/** What the tests of orders and returns share: Anna signed in, orders placed on the shop's website, scrolling lists to a text. */
abstract class OrdersAndReturnsSteps : AppTest() {

    /** Anna signed in through the link the shop mails her. */
    protected fun signIn() {
        launchApp()
        signInByLink("anna@example.com")
    }

    /** An order placed on the shop's website for the signed-in customer (pickup, or by courier); its number. */
    protected fun placeOrder(size: String, payment: String = "cash_upon_receipt", courier: Boolean = false): String {
        callServer("POST", "cart", """{"size_id":"$size"}""")
        if (courier) {
            callServer("POST", "order/address", """{"address":{"city":{"id":"1","name":"Москва"},"street":"Тверская","house_number":"7"},"service_id":"courier","date":"2030-01-10","time":"10-14"}""")
        } else {
            callServer("POST", "order/pickup", """{"pickup_point_id":"BX-101","delivery_service_id":"boxberry"}""")
        }
        callServer("POST", "v2/order/payment", """{"payment_type_id":"$payment"}""")
        return Regex("\"order_number\":\"([^\"]+)\"").find(callServer("POST", "order/submit", "{}"))!!.groupValues[1]
    }

    protected fun account() = server.account(accessToken()!!)

    protected fun order(number: String) =
        account()["orders"].asJsonArray.map { it.asJsonObject }.first { it["order_number"].asString == number }

    /** Scrolls the lists on screen, as the user does, until [text] shows (as a text, or as an empty field's hint). */
    override fun scrollTo(text: String) {
        fun shown() = hasText(text) || allViews().any { it is EditText && it.isShown && it.hint?.toString() == text }
        if (shown()) return
        allViews().filterIsInstance<RecyclerView>().filter { it.isShown }.reversed().forEach { list ->
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                settle(30)
                if (shown()) return
            }
        }
        throw AssertionError("no \"$text\" in the lists: ${visibleTexts()}")
    }

    /** Types [text] into the field with the hint or the title [hint], as the user does. */
    protected fun type(hint: String, text: String) {
        scrollTo(hint)
        val all = allViews()
        val field = all.filterIsInstance<EditText>().lastOrNull { it.isShown && it.hint?.toString() == hint }
            ?: all.drop(all.indexOf<android.view.View?>(findText(hint))).first { it is EditText && it.isShown } as EditText
        // Typed in, then left: the forms check a field as it loses the focus.
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        settle(100)
    }

    protected fun webView(): WebView? = allViews().filterIsInstance<WebView>().lastOrNull { it.isShown }
}
