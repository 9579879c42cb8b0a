/*
 * Robolectric tests for the returns list and single-return view models, run against a rig that
 * signs in, places one order and sets it to received before each test. Returns are made against
 * that order through the rig and read back from the account's "returns" array. The list test pages
 * through 21 returns, renders the newest row, follows its buttons to navigation directions and
 * sends a track number. The detailed test checks the rendered parts, the application PDF URL and a
 * track number change. Two smaller tests cover a passport with no series and a return number the
 * server does not know.
 */
package com.pelsavia.app.viewmodel.returns

import com.pelsavia.app.R
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.viewmodel.OrdersAndReturnsRig
import com.pelsavia.app.viewmodel.return_detailed.ReturnDetailedViewModel
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnPassportItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My returns: paging, the track number sent from the list or the return, the application PDF. */
@RunWith(RobolectricTestRunner::class)
class ReturnsViewModelsTest {
    private lateinit var rig: OrdersAndReturnsRig
    /**
     * Filled in by setUp; every test that makes a return uses this order id.
     */
    private var orderId = 0

    @Before
    fun setUp() {
        rig = OrdersAndReturnsRig()
        rig.signIn()
        val (id, number) = rig.placeOrder("10102")
        orderId = id
        // The order is set to received before any test body runs, so every makeReturn call works
        // on a received order.
        rig.server.setOrderStatus(number, "received")
    }

    @After
    fun tearDown() = rig.stop()

    /**
     * Reads the returns from the rig's account; the tests take last() as the most recently made
     * return.
     */
    private fun returns() = rig.account()["returns"].asJsonArray.map { it.asJsonObject }

    @Test
    fun theListPagesUntilAShortPageAndSendsATrackNumber() {
        // 21 returns make one full first page of 20 and a second page of one, so the list loads 20
        // + 1 = 21 rows.
        repeat(21) { rig.makeReturn(orderId, "10102") }
        val viewModel = ReturnsViewModel(rig.loadReturns, rig.sendTrackNumber, rig.loadPdf)
        rig.prepare(viewModel)
        rig.waitUntil("the first page") { viewModel.itemsFlow.value?.data?.size == 20 }
        rig.next(viewModel.itemsFlow) { viewModel.loadOrderReturns() }
        assertEquals(21, viewModel.itemsFlow.value!!.data!!.size)

        val newest = returns().last()
        // Only the first row is rendered, and the test expects it to be the newest return.
        val row = rig.render(viewModel.itemsFlow.value!!.data!!.take(1))
        val texts = rig.texts(row)
        assertTrue(texts.toString(), texts.containsAll(listOf("Возврат №${newest["return_number"].asString}", "Сегодня", "Ожидание поступления товара", "Отправить трек-номер")))
        rig.click(row, "Отправить трек-номер")
        // The track number sheet receives the return's string id under "returnId".
        assertEquals(newest["id"].asString, rig.waitForDirection(R.id.action_returnsFragment_to_setTrackNumberFragment).arguments.getString("returnId"))

        // The sheet's answer: the server keeps the number, the row now shows it for changing.
        val after = rig.next(viewModel.itemsFlow) { viewModel.trackNumberChosen(newest["id"].asString, "RA644000001RU") }
        assertEquals("RA644000001RU", returns().last()["track_number"].asString)
        val changed = rig.texts(rig.render(after.data!!.take(1)))
        assertTrue(changed.contains("RA644000001RU") && changed.contains("Изменить") && !changed.contains("Отправить трек-номер"))
        rig.click(rig.render(viewModel.itemsFlow.value!!.data!!.take(1)), "Возврат №${newest["return_number"].asString}")
        // The detailed screen instead gets the return number as an int under the same "returnId"
        // key.
        assertEquals(newest["return_number"].asInt, rig.waitForDirection(R.id.action_returnsFragment_to_returnDetailedFragment).arguments.getInt("returnId"))
    }

    @Test
    fun aReturnShowsItsPartsTakesATrackNumberAndGivesItsApplication() {
        rig.makeReturn(orderId, "10102")
        val kept = returns().single()
        // The detailed view model is keyed by the return number, while the track number and PDF
        // calls use the string id.
        val viewModel = rig.prepare(ReturnDetailedViewModel(kept["return_number"].asInt, rig.loadReturn, rig.sendTrackNumber, rig.loadPdf))

        val items = rig.render(rig.next(viewModel.itemsFlow) { viewModel.loadReturnDetailed() }.data!!)
        assertEquals("Возврат №${kept["return_number"].asString}", viewModel.titleFlow.value)
        val texts = rig.texts(items)
        assertTrue(texts.toString(), texts.containsAll(listOf("Платье миди с поясом", "Иванова Анна", "На карту, с которой был оплачен заказ",
            "Почтой", "Отправить трек-номер", "Скачать заявление на возврат")))

        rig.click(items, "Скачать заявление на возврат")
        // The expected URL is the server base URL followed by files/return-<id>.pdf.
        assertEquals(rig.server.baseUrl() + "files/return-${kept["id"].asString}.pdf", rig.next(viewModel.pdfUrlFlow))

        val tracked = rig.next(viewModel.itemsFlow) { viewModel.setTrackNumber(kept["id"].asString, "RA644000002RU") }
        assertEquals("RA644000002RU", returns().single()["track_number"].asString)
        val trackedTexts = rig.texts(rig.render(tracked.data!!))
        assertTrue(trackedTexts.contains("RA644000002RU"))
        // After the number is set, the send button's text is gone from the rendered items.
        assertFalse(trackedTexts.contains("Отправить трек-номер"))
    }

    @Test
    fun aPassportWithoutASeriesShowsItsNumberAlone() {
        // The first constructor argument is null; the rendered texts must contain no literal
        // "null" and one text equal to the number once trimmed.
        val texts = rig.texts(rig.render(listOf(ReturnPassportItem(PassportDom(null, "AB1234567", null, "2018-03-12", "Посольство", false)))))
        assertTrue(texts.toString(), texts.none { "null" in it } && texts.any { it.trim() == "AB1234567" })
    }

    @Test
    fun aReturnTheServerDoesNotKnowIsReportedAndNothingIsShown() {
        // 999999 is not the number of any return made in this test.
        val viewModel = rig.prepare(ReturnDetailedViewModel(999999, rig.loadReturn, rig.sendTrackNumber, rig.loadPdf))
        viewModel.loadReturnDetailed()
        rig.waitUntil("the alert") { rig.alerts.isNotEmpty() }
        // The failed load leaves the items' data null, so nothing is rendered.
        assertEquals(null, viewModel.itemsFlow.value!!.data)
    }
}
