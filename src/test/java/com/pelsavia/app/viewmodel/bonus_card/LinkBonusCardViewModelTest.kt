/*
 * Checks LinkBonusCardViewModel against a local ShopServer. Each test signs in or stays a guest,
 * then builds the screen for one action type with screen. It sends card numbers through send,
 * which waits until the screen navigates or flags an error. JUnit creates a new instance for every
 * test method, so each test gets its own server and graph, and tearDown stops the server. The
 * assertions read both the recorded directions and the server's account data to see what each card
 * request changed.
 */
package com.pelsavia.app.viewmodel.bonus_card

import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase
import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase
import com.pelsavia.app.mappers.auth.BonusCardMapper
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.stub.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkBonusCardViewModelTest {
    /**
     * Created per test instance, so accounts and cards changed by one test never reach another.
     */
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    /**
     * watch records the view model's navigations in directions. Both use cases get their own
     * BonusCardMapper and share graph.authRepo with the graph's profile use case and interactor.
     */
    private fun screen(actionType: String) = graph.watch(
        LinkBonusCardViewModel(
            actionType,
            SendBonusCardUseCase(graph.authRepo, BonusCardMapper()),
            graph.profileUseCase,
            LinkBonusCardUseCase(graph.authRepo, BonusCardMapper()),
            graph.interactor
        )
    ).also { CardsTestGraph.settle() }

    /** Sends [card] as the screen's button does and returns where the screen was sent. */
    private fun CardsTestGraph.Screen<LinkBonusCardViewModel>.send(card: String) = run {
        // Cleared first so the result belongs to this card alone; otherwise a later send on the
        // same screen would see the previous direction and return at once.
        directions.clear()
        viewModel.sendBonusCard(card)
        // An error also ends the wait, so for a number no card has the helper returns null instead
        // of waiting for a direction that never comes.
        waitUntil("the answer for $card") { directions.isNotEmpty() || viewModel.stateError.value == true }
        // singleOrNull also gives null if the screen navigated more than once.
        directions.singleOrNull()
    }

    @Test
    fun activatingACardLeadsByItsStateToTheActivationFormOrToWhyItCannot() {
        graph.signIn("+79990000005")
        val screen = screen(LinkBonusCardViewModel.TYPE_ACTIVATING)

        // An inactive card leads to the creating form. The parcelled params carry the action type
        // and the number as typed, spaces included.
        val inactive = screen.send("2000 00000 00000 00028")!!
        assertEquals(R.id.action_linkBonusFragment_to_creatingBonusCardFragment, inactive.actionId)
        val params = inactive.arguments.getParcelable<ActivateBonusCardParams>("params")!!
        assertEquals("activating" to "2000 00000 00000 00028", params.actionType to params.bonusCardNumber)

        // The card number is passed as the assertion message, so a failure names the card whose
        // alert title differed.
        for ((card, title) in listOf("2000000000000000011" to "Карта уже активирована", "2000000000000000042" to "Карта заблокирована")) {
            val info = screen.send(card)!!
            assertEquals(R.id.action_linkBonusFragment_to_infoCard, info.actionId)
            assertEquals(card, title, info.arguments.getParcelable<AlertParams>("param")!!.title)
        }

        // A number no card has.
        assertEquals(null, screen.send("2000000000000000099"))
        assertEquals(true, screen.viewModel.stateError.value)
    }

    @Test
    fun linkingTakesOnlyACardIssuedToTheProfilesPhone() {
        val token = graph.signIn("+79990000003")
        val screen = screen(LinkBonusCardViewModel.TYPE_LINK)

        val other = screen.send("2000000000000000011")!!
        assertEquals(R.id.action_linkBonusFragment_to_infoCard, other.actionId)
        assertEquals("Карта уже привязана к другому аккаунту", other.arguments.getParcelable<AlertParams>("param")!!.title)
        // The refused card left the account's profile without a bonus_card entry.
        assertEquals(null, server.account(token)["profile"].asJsonObject["bonus_card"])

        // Called directly rather than through send, because the successful link is waited for
        // through stateSuccessLink and not through a direction.
        screen.viewModel.sendBonusCard("2000000000000000035")
        waitUntil("the link") { screen.viewModel.stateSuccessLink.value == true }
        assertEquals("2000000000000000035", server.account(token)["bonus_card"].asJsonObject["number"].asString)
    }

    @Test
    fun aGuestsCardIsKeptForAfterSigningIn() {
        // No signIn comes before this, so the screen runs as a guest.
        val screen = screen(LinkBonusCardViewModel.TYPE_ACTIVATING)
        val signIn = screen.send("2000000000000000028")!!
        assertEquals(R.id.action_linkBonusFragment_to_nav_autho_flow_graph, signIn.actionId)
        assertEquals("fromActivateBonusCard", signIn.arguments.getString("fromWhereInProfile"))
        // The interactor keeps the number so the activation can go on after the sign-in flow.
        assertEquals("2000000000000000028", graph.interactor.getBonusCard())
    }
}
