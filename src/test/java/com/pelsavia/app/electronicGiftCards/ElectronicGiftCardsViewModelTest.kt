/*
 * Tests the gift card view model against a stub shop server, built from real use cases and mappers
 * over the test graph's user repository. Each test signs a phone in and builds the screen through
 * screen(), which returns only once the nominals and a selected design have loaded. The test then
 * drives view-model calls and checks two things: the view model's state, and the cards the server
 * stored, read back with giftCards(). Navigation is seen in the directions list of the screen that
 * graph.watch returns, and tearDown stops the server after each test.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.user.GiftCardNominalsUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardTemplatesUseCase
import com.pelsavia.app.domain.usecases.user.SetGiftCardsUseCase
import com.pelsavia.app.mappers.GiftCardNominalsMapper
import com.pelsavia.app.mappers.GiftCardTemplatesMapper
import com.pelsavia.app.mappers.order.CardPaymentMapper
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.stub.server.ShopServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElectronicGiftCardsViewModelTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * server and its own stored cards.
     */
    private val server = ShopServer.start(0)
    /**
     * Property initializers run in declaration order, so the server already exists when the graph
     * is built over it.
     */
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    /**
     * The view model is built fresh on each call, so a test must sign in before calling this if
     * the screen is to load that user's data.
     */
    private fun screen(): CardsTestGraph.Screen<ElectronicGiftCardsViewModel> {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ElectronicGiftCardsViewModel(
            GiftCardTemplatesUseCase(graph.userRepo, GiftCardTemplatesMapper()),
            GiftCardNominalsUseCase(graph.userRepo, GiftCardNominalsMapper()),
            SetGiftCardsUseCase(graph.userRepo, CardPaymentMapper()),
            graph.interactor,
            LgAnalytics(app, AFAnalytics(app))
        )
        return graph.watch(viewModel).also {
            // Waiting for both values keeps later assertions from racing the first fetches; tests
            // can then index nominals.value straight away.
            waitUntil("nominals and designs") { viewModel.nominals.value != null && viewModel.selectedImage.value != null }
        }
    }

    /**
     * Reads back the cards the server keeps for the signed-in customer, one JsonObject per entry
     * of the gift_cards array.
     */
    private fun giftCards() = graph.call("GET", "giftCards/customer", null).getAsJsonArray("gift_cards").map { it.asJsonObject }

    @Test
    fun theFreeAmountComesFirstAndATypedAmountIsBroughtIntoItsRangeInWholeThousands() {
        graph.signIn("+79990000001")
        val viewModel = screen().viewModel
        // The server lists the fixed nominals first; the screen puts the free one (500..30 000) first and opens its field.
        assertEquals(listOf("n3", "n1", "n2"), viewModel.nominals.value!!.items.map { it.id })
        assertTrue(viewModel.showPlaceholder.value)
        val errors = mutableListOf<Pair<Long, Long>>()
        // The collector runs in viewModelScope, so it stays subscribed across every loop iteration
        // below; each emitted pair is the allowed minimum and maximum.
        viewModel.viewModelScope.launch { viewModel.cardNominalError.collect { errors += it } }

        // Each row is typed text, the text kept after correction, and whether a range error is
        // emitted. For example, 40 000 is capped at 30000, 300 is raised to 500, 5 500 goes up to
        // the whole thousand 6000, and 7000 is kept without a warning. Text with no digits falls
        // to 500.
        for ((typed, kept, warned) in listOf(Triple("40 000", "30000", true), Triple("300", "500", true),
                Triple("5 500", "6000", true), Triple("7000", "7000", false), Triple("пять тысяч", "500", true))) {
            errors.clear()
            viewModel.onValueChange(typed)
            // The correction happens on the focus change, not on typing; the last test relies on
            // this when it sends an amount uncorrected.
            viewModel.onFocusChange()
            waitUntil("$typed corrected") { viewModel.text.value == kept }
            // The pause lets an error emitted after the text changes reach the list before it is
            // compared.
            CardsTestGraph.settle(100)
            // The typed text is the assertion message, so a failure names its row.
            assertEquals(typed, if (warned) listOf(500L to 30000L) else emptyList(), errors)
        }
    }

    @Test
    fun anAnswerWithoutNominalsLeavesNoNominalsToChoose() {
        graph.signIn("+79990000001")
        val viewModel = screen().viewModel
        // A nominal is chosen first, so the test can see the empty answer clear it.
        viewModel.onItemClicked("1 000")
        // Emits an empty success directly through the collector, as if the server had answered
        // without nominals; runBlocking is needed because emit suspends.
        runBlocking { ElectronicGiftCardsNominalsCollector<GiftCardNominalsDom>(viewModel, viewModel).emit(Result.Success.Empty) }
        assertEquals(emptyList<String>(), viewModel.nominals.value!!.items.map { it.id })
        assertTrue(viewModel.showPlaceholder.value)
        assertEquals("", viewModel.textNominal.value)
    }

    @Test
    fun buyingAFixedNominalForOneselfOpensThePaymentOfTheCardTheServerKeeps() {
        graph.signIn("+79990000001")
        val screen = screen()
        val viewModel = screen.viewModel
        // Loads the profile, whose email then locks the giver email field.
        viewModel.checkUserInfoChanges()
        assertTrue(viewModel.isGiverEmailFieldDisabled.value)
        // With the order n3, n1, n2, index 1 with the label "1 000" is the fixed nominal n1, so
        // the free-amount field closes.
        viewModel.setSelectedNominalIndex(1)
        viewModel.onItemClicked("1 000")
        assertFalse(viewModel.showPlaceholder.value)

        viewModel.onClickBuyCard()
        // Waits for a navigation instead of a state change, because the payment link comes back
        // from the server asynchronously.
        waitUntil("the payment page") { screen.directions.isNotEmpty() }
        val payment = screen.directions.single()
        assertEquals(R.id.action_electronic_gift_card_to_electronic_gift_card_payment, payment.actionId)
        // The payment link is carried as the merchant field of the WebViewParam parcelable under
        // "param".
        val link = (payment.arguments.getParcelable<WebViewParam>("param"))!!.merchant
        assertTrue(link, link.startsWith(server.baseUrl() + "pay/"))
        // After the navigation, the pay button is enabled again and the bottom sheet is closed.
        assertFalse(viewModel.payButtonDisableState.value)
        assertFalse(viewModel.showBottomSheetState.value)

        // single() also proves the purchase stored exactly one card; it stays unpaid because no
        // payment has been made.
        val card = giftCards().single()
        assertEquals(1000, card["amount"].asInt)
        assertEquals("n1", card.getAsJsonObject("card_nominal")["id"].asString)
        assertEquals("myself", card["recipient_type"].asString)
        assertEquals("anna@example.com", card.getAsJsonObject("customer")["email"].asString)
        assertEquals("Анна", card.getAsJsonObject("recipient")["name"].asString)
        assertFalse(card["is_payed"].asBoolean)
    }

    @Test
    fun aPresentOfAFreeAmountGoesToTheReceiverAndAnAmountTheServerRefusesOpensNothing() {
        graph.signIn("+79990000001")
        val screen = screen()
        val viewModel = screen.viewModel
        viewModel.checkUserInfoChanges()
        // Filling the receiver's fields makes the purchase a present, stored with the friend
        // recipient type.
        viewModel.onValueChangeReceiverName("Ольга")
        viewModel.onValueChangeReceiverTelephone("79991112233")
        viewModel.onValueChangeCongratulation("С днём рождения!")

        // Typed without leaving the field, so not brought into the range: the server refuses it.
        viewModel.onValueChange("50000")
        viewModel.onClickBuyCard()
        // A refusal shows only as the button re-enabled and the sheet closed with no navigation,
        // so the wait looks for that state.
        waitUntil("the refusal") { !viewModel.payButtonDisableState.value && !viewModel.showBottomSheetState.value }
        // The extra settle gives a late navigation time to appear before the test asserts that
        // there is none.
        CardsTestGraph.settle()
        assertTrue(screen.directions.isEmpty())
        assertTrue(giftCards().isEmpty())

        // 12000 is inside the range and a whole thousand, so the server takes it without any
        // correction.
        viewModel.onValueChange("12000")
        viewModel.onClickBuyCard()
        waitUntil("the payment page") { screen.directions.isNotEmpty() }
        val card = giftCards().single()
        assertEquals(12000, card["amount"].asInt)
        // A typed amount is stored against the free nominal n3.
        assertEquals("n3", card.getAsJsonObject("card_nominal")["id"].asString)
        assertEquals("friend", card["recipient_type"].asString)
        val recipient = card.getAsJsonObject("recipient")
        assertEquals("Ольга", recipient["name"].asString)
        assertEquals("79991112233", recipient["phone"].asString)
        assertEquals("С днём рождения!", recipient["congratulation_comment"].asString)
    }
}
