/*
 * Checks the list of returns, starting from the app's start. The return itself is created by a
 * direct server call on a received order, so only the list, the track number form and the PDF link
 * go through the screens. Each check reads the single return the account holds.
 */
package com.pelsavia.app.view.returns

import android.content.Intent
import com.pelsavia.app.view.OrdersAndReturnsSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The returns from the app's start: my returns, a track number sent for one, its application PDF. */
class ReturnsJobsTest : OrdersAndReturnsSteps() {

    @Test
    fun myReturnsTakeATrackNumberAndGiveTheApplication() {
        signIn()
        val number = placeOrder("10102")
        server.setOrderStatus(number, "received")
        // Creates the return through the server with one product line for size 10102, bypassing
        // the return screens.
        callServer("POST", "order/return", """{"order_id":${order(number)["id"].asString},"return_type":"product_good","return_method":"post",
            "products":[{"size_id":10102,"basket_id":0,"count":"1","price":5999,"reason":"wrong_model"}],
            "customer":{"name":"Анна","surname":"Смирнова","phone":"+79990000001","email":"anna@example.com"}}""")
        val kept = account()["returns"].asJsonArray.single().asJsonObject
        openDeepLink("https://shop.example/personal/return/")
        // The list item's title carries the return number the server assigned.
        waitForText("Возврат №${kept["return_number"].asString}")

        clickText("Отправить трек-номер")
        type("Трек-номер", "RA644000001RU")
        clickText("Отправить")
        waitForText("RA644000001RU")
        // The track number must be stored on the return, as well as shown.
        assertEquals("RA644000001RU", account()["returns"].asJsonArray.single().asJsonObject["track_number"].asString)

        clickText("Возврат №${kept["return_number"].asString}")
        waitForText("Платье миди с поясом")
        scrollTo("Почтой")
        scrollAndClick("Скачать заявление на возврат")
        // The download starts an ACTION_VIEW activity; peek leaves it in the queue for the check
        // below.
        waitUntil("the application PDF") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The URL is the server base plus "files/return-<id>.pdf", built from the return's id and
        // not its number.
        assertEquals(server.baseUrl() + "files/return-${kept["id"].asString}.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }
}
