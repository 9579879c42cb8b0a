/*
 * Checks BarcodeViewModel built through CatalogTestGraph. An unmatched code raises the not-found
 * alert without navigating. After a null result, a matching code navigates once to its product and
 * the alert is not raised a second time.
 */
package com.pelsavia.app.viewmodel.barcode

import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.viewmodel.CatalogTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BarcodeViewModelTest {
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    @Test
    fun `an unknown barcode shows the not-found alert, a known one opens its product`() {
        val vm = graph.viewModel(BarcodeViewModel::class.java)
        val notFound = RuntimeEnvironment.getApplication().getString(R.string.error_barcode_title)

        vm.resultBarcode("0000000000000")
        graph.waitUntil("the unknown-barcode alert") { graph.alerts.any { it.title == notFound } }
        assertTrue(graph.navigations.isEmpty())

        // The null result in between must raise neither an alert nor a navigation, which the
        // single and count assertions below confirm.
        vm.resultBarcode(null)
        vm.resultBarcode("4600000010102")
        graph.waitUntil("the product card") { graph.navigations.isNotEmpty() }
        // The matched product's id, 101, travels to the card as its itemId argument.
        assertEquals("101", (graph.navigations.single() as NavDirections).arguments.getString("itemId"))
        assertEquals(1, graph.alerts.count { it.title == notFound })
    }
}
