/*
 * Robolectric tests for ElectronicGiftCardsSaleTermsViewModel against a ShopServer on a
 * system-chosen port. terms() wraps the view model with CardsTestGraph.watch, points
 * KBUrlSelectorPlugin at the given base URL and starts loadTermsOfSalePdf. The tests then wait for
 * either the terms file or an alert recorded by the watcher.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.core.net.toFile
import com.pelsavia.app.CardsTestGraph
import com.pelsavia.app.CardsTestGraph.Companion.waitUntil
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBServerUrl
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBUrlSelectorPlugin
import com.pelsavia.stub.server.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElectronicGiftCardsSaleTermsViewModelTest {
    /**
     * Port 0 lets the system pick a free port, and baseUrl() reports it.
     */
    private val server = ShopServer.start(0)
    private val graph = CardsTestGraph(server)

    @After
    fun tearDown() = server.stop()

    private fun terms(baseUrl: String) = graph.watch(ElectronicGiftCardsSaleTermsViewModel(RuntimeEnvironment.getApplication())).also {
        // The plugin is built before loadTermsOfSalePdf; given a one-entry list it selects that
        // entry, so the fetch goes to baseUrl.
        KBUrlSelectorPlugin(listOf(KBServerUrl(baseUrl, "local")), RuntimeEnvironment.getApplication())
        it.viewModel.loadTermsOfSalePdf()
    }

    @Test
    fun theTermsAreFetchedFromTheChosenServerIntoAFileTheScreenShows() {
        val viewModel = terms(server.baseUrl()).viewModel
        waitUntil("the terms") { viewModel.termsFile.value != null }
        val pdf = viewModel.termsFile.value!!.toFile().readBytes()
        // A fetched PDF starts with the four bytes "%PDF".
        assertEquals("%PDF", String(pdf, 0, 4))
    }

    @Test
    fun aServerWithoutTheTermsGivesTheErrorAlert() {
        // The "missing/" path under the server's base has no terms, so the fetch fails and only an
        // alert results.
        val screen = terms(server.baseUrl() + "missing/")
        waitUntil("the alert") { screen.alerts.isNotEmpty() }
        assertNull(screen.viewModel.termsFile.value)
        assertTrue(screen.alerts.single().title!!.isNotEmpty())
    }
}
