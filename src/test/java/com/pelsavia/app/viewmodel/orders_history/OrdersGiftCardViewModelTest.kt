/*
 * Tests OrdersGiftCardViewModel against a stub ShopServer, wired through CardsTestGraph. It covers
 * loading the customer's gift-card orders, paying an unpaid one, and how the web view's result is
 * handled. In the payment path, paymentGiftCard emits a WebViewParam on giftCardPaymentLink, and
 * the test marks the payment as succeeded on the server and requests that link. resultListener
 * with a successUrl then makes the list reload as paid. All waits poll the progress-bar state, the
 * list or the alerts.
 */
package com.pelsavia.app.viewmodel.orders_history

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.domain.usecases.user.GiftCardCustomerUseCase
import com.pelsavia.app.domain.usecases.user.SavedGiftCardPaymentUseCase
import com.pelsavia.app.mappers.giftCard.GiftCardCustomerMapper
import com.pelsavia.app.mappers.order.CardPaymentMapper
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.stub.server.ShopServer
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersGiftCardViewModelTest {
    /**
     * Port 0 lets the server take any free port. It is stopped after each test.
     */
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    @Test
    fun anUnpaidCardIsPaidFromItsOrderAndTheListShowsItPaidOnceThePaymentSucceeds() {
        graph.signIn("+79990000001")
        val id = graph.buyGiftCard(to = "+79990000005", paid = false)
        val screen = graph.watch(
            OrdersGiftCardViewModel(
                GiftCardCustomerUseCase(graph.userRepo, GiftCardCustomerMapper()),
                SavedGiftCardPaymentUseCase(graph.userRepo, CardPaymentMapper())
            )
        )
        val viewModel = screen.viewModel
        val links = mutableListOf<WebViewParam>()
        // The collector is started in viewModelScope before paying, so the link emission is
        // caught.
        viewModel.viewModelScope.launch { viewModel.giftCardPaymentLink.collect { links += it } }

        viewModel.loadingGiftCardOrders(false)
        // The progress bar turning false marks the load as finished.
        waitUntil("the orders") { !viewModel.loadingProgressBarState.value }
        assertEquals(listOf(id to false), viewModel.giftCardOrders.value.map { it.id to it.isPayed })

        viewModel.paymentGiftCard(id)
        waitUntil("the payment page") { links.isNotEmpty() }
        // The bank's page, paid; the web view hands the success back.
        server.succeedPayment(id)
        // Requests the merchant link once, as the web view would, with redirects not followed.
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(links.single().merchant).build()).execute().close()
        // A successUrl entry carrying the same link is what makes the view model reload the
        // orders.
        viewModel.resultListener("WEB_VIEW_KEY ", bundleOf("successUrl" to WebViewArgs(links.single().merchant)))
        waitUntil("the paid order") { viewModel.giftCardOrders.value.singleOrNull()?.isPayed == true }
        assertFalse(viewModel.loadingProgressBarState.value)

        // Paying it again is refused by the shop.
        viewModel.paymentGiftCard(id)
        waitUntil("the refusal") { screen.alerts.isNotEmpty() }
        // Still one link: the refused second payment emitted no new page.
        assertEquals(1, links.size)
    }

    @Test
    fun aResultThatIsNotASuccessLeavesTheListAsItIs() {
        graph.signIn("+79990000001")
        val viewModel = graph.watch(
            OrdersGiftCardViewModel(
                GiftCardCustomerUseCase(graph.userRepo, GiftCardCustomerMapper()),
                SavedGiftCardPaymentUseCase(graph.userRepo, CardPaymentMapper())
            )
        ).viewModel
        viewModel.loadingGiftCardOrders(false)
        waitUntil("the orders") { !viewModel.loadingProgressBarState.value }
        assertTrue(viewModel.giftCardOrders.value.isEmpty())
        // A card bought after the load, so any reload would make the list non-empty.
        graph.buyGiftCard(to = "+79990000005", paid = false)
        // A failUrl result, then an empty bundle; neither is a success.
        viewModel.resultListener("WEB_VIEW_KEY ", bundleOf("failUrl" to WebViewArgs("x")))
        viewModel.resultListener("WEB_VIEW_KEY ", Bundle())
        // Lets pending work finish. A still-empty list shows neither result triggered a reload.
        CardsTestGraph.settle()
        assertTrue(viewModel.giftCardOrders.value.isEmpty())
    }
}
