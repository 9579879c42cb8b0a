/*
 * Checks LinkCardByNumberViewModel, the dialog opened with a card number, the phone the card was
 * issued to and whether to show the profile afterwards. One test sends phones and reads both the
 * recorded directions and the last SMS code the server kept for each phone. The other goes on past
 * the code and checks where the dialog leaves the user. Each instance starts its own server, and
 * tearDown stops it.
 */
package com.pelsavia.app.viewmodel.bonus_card

import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase
import com.pelsavia.app.domain.usecases.authorization.SendPhoneCastomParamUseCase
import com.pelsavia.app.mappers.auth.BonusCardMapper
import com.pelsavia.app.mappers.auth.PhoneModelMapper
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.view.bonus_card.LinkCardByPhoneDialogFragmentArgs
import com.pelsavia.stub.server.ShopServer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkCardByNumberViewModelTest {
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    /**
     * Every screen gets the same card number and issuing phone. Only showProfile differs: it
     * chooses whether the dialog ends by opening the profile or by closing itself.
     */
    private fun screen(showProfile: Boolean) = graph.watch(
        LinkCardByNumberViewModel(
            LinkCardByPhoneDialogFragmentArgs("2000 00000 00000 00035", "+79990000003", showProfile),
            LinkBonusCardUseCase(graph.authRepo, BonusCardMapper()),
            SendPhoneCastomParamUseCase(graph.authRepo, PhoneModelMapper())
        )
    )

    @Test
    fun theCodeGoesOnlyToThePhoneTheCardWasIssuedTo() {
        graph.signIn("+79990000005")
        val screen = screen(showProfile = true)

        screen.viewModel.sendPhone("+79991234567")
        waitUntil("the refusal") { screen.directions.isNotEmpty() }
        assertEquals(R.id.action_linkByNumberDialogFragment_to_infoCard, screen.directions.single().actionId)
        // The refusal sent no code to the other phone.
        assertNull(server.lastSmsCode("+79991234567"))

        // Cleared so that single() below sees only the navigation for the second phone.
        screen.directions.clear()
        screen.viewModel.sendPhone("+79990000003")
        waitUntil("the code screen") { screen.directions.isNotEmpty() }
        val code = screen.directions.single()
        assertEquals(R.id.action_linkByNumberDialogFragment_to_authorizationCodeDialogFragment, code.actionId)
        assertEquals("+79990000003", code.arguments.getString("phone"))
        assertEquals(TypeAutho.NOT_RELEASE_BONUS_CARD, code.arguments.getSerializable("type"))
        // Only the length is checked, since the test cannot know the code's value.
        assertEquals(4, server.lastSmsCode("+79990000003")!!.length)
    }

    @Test
    fun afterTheCodeTheCardIsLinkedAndTheProfileOrTheCallerIsBack() {
        val token = graph.signIn("+79990000003")
        val profile = screen(showProfile = true)
        // No code is entered before openProfile. By the time it navigates, the account already
        // holds the card.
        profile.viewModel.openProfile()
        waitUntil("the profile") { profile.directions.isNotEmpty() }
        assertEquals(R.id.action_linkByNumberDialogFragment_to_profile, profile.directions.single().actionId)
        assertEquals("2000000000000000035", server.account(token)["bonus_card"].asJsonObject["number"].asString)

        val cart = screen(showProfile = false)
        var closed = false
        // closeFlow is collected in the view model's own scope, so the collector lives as long as
        // the view model, and the last value it emits sets closed.
        cart.viewModel.viewModelScope.launch { cart.viewModel.closeFlow.collect { closed = it } }
        cart.viewModel.openProfile()
        waitUntil("the dialog closing") { closed }
        // With showProfile false the dialog only closes and records no direction.
        assertEquals(emptyList<Any>(), cart.directions)
    }
}
