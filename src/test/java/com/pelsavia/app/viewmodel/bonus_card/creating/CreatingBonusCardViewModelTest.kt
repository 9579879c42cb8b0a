/*
 * Checks CreatingBonusCardViewModel, the form that issues a new card or activates an existing one
 * for the signed-in profile. form builds the view model with params that choose the mode. It then
 * loads the profile into the form and waits for the items before a test presses continue. The
 * tests read what the server's account then holds, along with the view model's exit values, which
 * tell the screen that the card was issued or activated.
 */
package com.pelsavia.app.viewmodel.bonus_card.creating

import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.domain.usecases.bonus_card.ActivateBonusCardUseCase
import com.pelsavia.app.domain.usecases.bonus_card.RegisterBonusCardUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.stub.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatingBonusCardViewModelTest {
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    private fun form(params: ActivateBonusCardParams) = graph.watch(
        CreatingBonusCardViewModel(
            params,
            RegisterBonusCardUseCase(graph.userRepo, ValidationFieldMapper()),
            ActivateBonusCardUseCase(graph.userRepo, ValidationFieldMapper()),
            graph.profileUseCase,
            graph.interactor
        )
    ).apply {
        // loadProfile must run before continueClicked, because the form's fields come from the
        // profile and itemsFlow stays null until they are filled.
        viewModel.loadProfile()
        waitUntil("the form") { viewModel.itemsFlow.value != null }
        CardsTestGraph.settle(100)
    }

    @Test
    fun theFormFilledFromTheProfileIssuesTheCardToIt() {
        val pavel = graph.signIn("+79990000005")
        val viewModel = form(ActivateBonusCardParams(CreatingBonusCardViewModel.TYPE_CREATING)).viewModel

        // This account's profile already holds every field, so continue issues a card with no
        // edits.
        viewModel.continueClicked()
        waitUntil("the card") { viewModel.exitEmail.value != null }
        assertEquals("pavel@example.com", viewModel.exitEmail.value)
        val card = server.account(pavel)["bonus_card"].asJsonObject
        // An issued number is 2000 followed by 15 digits, 19 in all, the same length as the
        // numbers typed in the other tests.
        assertTrue(card["number"].asString.matches(Regex("2000\\d{15}")))
        assertEquals("active", card["state"].asString)
    }

    @Test
    fun anIncompleteFormIsRefusedAndTheCompleteOneActivatesTheCardForTheProfile() {
        val owner = graph.signIn("+79990000002")
        val card = ActivateBonusCardParams(CreatingBonusCardViewModel.TYPE_ACTIVATING, "2000 00000 00000 00028")
        // This account's profile is incomplete at first. Continuing is refused with an alert,
        // there is no activation exit, and no card appears on the server.
        val empty = form(card)
        empty.viewModel.continueClicked()
        waitUntil("the refusal") { empty.alerts.isNotEmpty() }
        assertFalse(empty.viewModel.exitAfterActivation.value == true)
        assertNull(server.account(owner)["bonus_card"])

        // Completes the profile on the server, then builds a fresh form so that loadProfile reads
        // the completed profile.
        graph.call("PUT", "profile", """{"name":"Ирина","surname":"Орлова","birthdate":"1995-04-20","gender":"female","email":"irina@example.com"}""")
        val viewModel = form(card).viewModel
        viewModel.continueClicked()
        waitUntil("the activation") { viewModel.exitAfterActivation.value == true }
        val account = server.account(owner)
        assertEquals("2000000000000000028", account["bonus_card"].asJsonObject["number"].asString)
        assertEquals("active", account["bonus_card"].asJsonObject["state"].asString)
        // After activation, the interactor's kept number is empty.
        assertEquals("", graph.interactor.getBonusCard())
    }
}
