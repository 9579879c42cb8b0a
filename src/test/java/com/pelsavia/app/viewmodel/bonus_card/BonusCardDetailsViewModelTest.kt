package com.pelsavia.app.viewmodel.bonus_card

import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.domain.usecases.bonus_card.LoadPurchasesHistoryUseCase
import com.pelsavia.app.domain.usecases.bonus_card.SaveToGpayUseCase
import com.pelsavia.app.mappers.bonus_card.PurchaseListResultMapper
import com.pelsavia.app.mappers.bonus_card.PurchaseMapper
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardNoPurchasesItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardOperationItem
import com.pelsavia.stub.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BonusCardDetailsViewModelTest {
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    /** The rows under the history's title, by kind: operation, divider or the empty history's placeholder. */
    private fun historyOf(phone: String): List<String> {
        graph.signIn(phone)
        val viewModel = graph.watch(
            BonusCardDetailsViewModel(
                graph.interactor.getUserInfo()!!.bonusCard!!,
                LoadPurchasesHistoryUseCase(graph.userRepo, PurchaseListResultMapper(PurchaseMapper())),
                SaveToGpayUseCase(graph.authRepo)
            )
        ).viewModel
        viewModel.loadPurchasesHistory()
        waitUntil("the page") { viewModel.itemsFlow.value != null }
        val items = viewModel.itemsFlow.value!!.data
        return items.drop(items.indexOfFirst { it is TitleTypeOne } + 1).dropLast(1).map {
            when (it) {
                is BonusCardOperationItem -> "operation"
                is DividerItem -> "divider"
                is BonusCardNoPurchasesItem -> "none yet"
                else -> it.javaClass.simpleName
            }
        }
    }

    @Test
    fun operationsAreParted() {
        assertEquals(listOf("operation", "divider", "operation", "divider", "operation"), historyOf("+79990000001"))
    }

    @Test
    fun aCardWithoutOperationsSaysSo() {
        graph.signIn("+79990000003")
        graph.call("POST", "profile/bonusCard/link", """{"bonus_card":"2000000000000000035"}""")
        assertEquals(listOf("none yet"), historyOf("+79990000003"))
    }
}
