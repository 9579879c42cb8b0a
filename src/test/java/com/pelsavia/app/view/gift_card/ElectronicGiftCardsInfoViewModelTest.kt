/*
 * Checks the gift card sheet's view model against the server, without any screens. One signed-in
 * phone number buys a card for another, the card is listed by the use cases the profile uses, and
 * it is opened in the view model. The view model's state flows are then polled until they change.
 * The server's "sms" and "mails" records show what the view model made the server send, and each
 * test starts its own server and stops it after.
 */
package com.pelsavia.app.view.gift_card

import by.kirich1409.result.asSuccess
import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.domain.usecases.user.GiftCardBalanceUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardRecipientUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardSendEmailUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardSendPinSmsUseCase
import com.pelsavia.app.mappers.giftCard.GiftCardCustomerMapper
import com.pelsavia.app.mappers.giftCard.GiftCardMapper
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.stub.server.ShopServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElectronicGiftCardsInfoViewModelTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and its own records.
     */
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    /** The card as the receiver's profile lists it, opened in the card sheet's view model. */
    private fun open(card: GiftCardDom) = graph.watch(
        ElectronicGiftCardsInfoViewModel(
            GiftCardSendEmailUseCase(graph.userRepo, GiftCardMapper()),
            GiftCardSendPinSmsUseCase(graph.userRepo),
            GiftCardBalanceUseCase(graph.userRepo)
        )
    ).viewModel.apply {
        // Waiting here until the balance is set means every caller gets a view model whose balance
        // call has already answered.
        setGiftCard(card)
        waitUntil("the balance") { giftCardBalance.value != null }
    }

    private fun receivedCards(): List<GiftCardDom> =
        runBlocking { GiftCardRecipientUseCase(graph.userRepo, GiftCardCustomerMapper())().first().asSuccess().value.giftCards }

    @Test
    fun aReceivedCardShowsItsBalanceSendsItsPinToTheReceiverAndGoesToAnEmail() {
        graph.signIn("+79990000001")
        // The card is bought while the buyer is signed in. Signing in as the receiver next makes
        // the later use cases read the receiver's list.
        val id = graph.buyGiftCard(to = "+79990000005", paid = true)
        graph.signIn("+79990000005")
        val viewModel = open(receivedCards().single { it.id == id })
        assertEquals(5000, viewModel.giftCardBalance.value)

        viewModel.getPinSms()
        waitUntil("the PIN") { viewModel.pinCodeSuccess.value }
        assertTrue(viewModel.pinCodeEnableState.value)
        // The last SMS record is taken as the one just sent. It must go to the receiver's number
        // with the PIN reason.
        val sms = server.records("sms").asJsonArray.last().asJsonObject
        assertEquals("+79990000005" to "gift_card_pin", sms["phone"].asString to sms["reason"].asString)

        viewModel.setEmail("olga@example.com")
        // typed before the tap, as on the screen (both run as coroutines of the view model)
        waitUntil("the typed address") { viewModel.emailState.value == "olga@example.com" }
        viewModel.sendEmail()
        waitUntil("the e-mail") { viewModel.egcDataSuccess.value }
        assertEquals("", viewModel.emailState.value)
        val mail = server.records("mails").asJsonArray.last().asJsonObject
        assertEquals("olga@example.com" to "gift_card", mail["email"].asString to mail["kind"].asString)
    }

    @Test
    fun noPinIsConfirmedForACardNotPaidYetAndTheButtonComesBack() {
        graph.signIn("+79990000001")
        graph.buyGiftCard(to = "+79990000005", paid = false)
        // Still signed in as the buyer, so the buyer's own list is read; single() requires exactly
        // one card in it.
        val card = runBlocking {
            com.pelsavia.app.domain.usecases.user.GiftCardCustomerUseCase(graph.userRepo, GiftCardCustomerMapper())().first()
                .asSuccess().value.giftCards.single()
        }
        val viewModel = open(card)
        viewModel.getPinSms()
        // The wait needs both the PIN request recorded at the server and the button enabled again.
        // The settle then lets any late result land before pinCodeSuccess is read as false.
        waitUntil("the answer") { server.records("sms").asJsonArray.any { it.toString().contains("gift_card_pin") } && viewModel.pinCodeEnableState.value }
        CardsTestGraph.settle()
        assertFalse(viewModel.pinCodeSuccess.value)
    }
}
