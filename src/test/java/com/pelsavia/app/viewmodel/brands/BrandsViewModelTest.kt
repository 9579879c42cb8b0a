/*
 * Checks how BrandsViewModel groups brands into letter sections and opens a brand's listing, and
 * how SearchBrandsViewModel lists search matches. The view models come from CatalogTestGraph,
 * which serves the brands and records navigations. The sections helper turns the item list back
 * into names per section, so the assertions compare plain lists.
 */
package com.pelsavia.app.viewmodel.brands

import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.view.base.items.LetterItem
import com.pelsavia.app.view.brands.BrandsListFragmentArgs
import com.pelsavia.app.view.brands.items.BrandListItem
import com.pelsavia.app.view.brands.items.SearchBrandsItem
import com.pelsavia.app.viewmodel.CatalogTestGraph
import com.pelsavia.base.view.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandsViewModelTest {
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    /** The brands, section by section: each LetterItem starts a list of the brand names under it. */
    private fun sections(items: List<Item<*>>): List<List<String?>> {
        // A BrandListItem that comes before any LetterItem would make last() throw, so the item
        // list must reach a letter before its first brand.
        val result = mutableListOf<MutableList<String?>>()
        items.forEach {
            if (it is LetterItem) result += mutableListOf<String?>()
            if (it is BrandListItem) result.last() += it.brand.name
        }
        return result
    }

    @Test
    fun `brands come in letter sections with digits together, a search lists the matches flat`() {
        val vm = graph.viewModel(BrandsViewModel::class.java, BrandsListFragmentArgs())
        var items: List<Item<*>> = emptyList()
        // Dispatchers.Unconfined runs the collector in the calling thread until it first suspends,
        // and each new value then replaces items.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.brandsFlow.collect { items = it.data } }
        graph.waitUntil("the brands of the server") { items.isNotEmpty() }

        assertTrue(items.first() is SearchBrandsItem)
        assertEquals(
            listOf(listOf("Arctica"), listOf("Mira Kids"), listOf("Nordwind"), listOf("Sportline"), listOf("Terra"), listOf("Velora")),
            sections(items)
        )
        // Brands whose names start with digits share one section and keep the order given, ahead
        // of the Cyrillic name.
        val withDigits = vm.createBrandItems(
            listOf(BrandDom("7", "7 Days", 1, false), BrandDom("8", "12 Storeys", 1, false), BrandDom("9", "ателье", 1, false))
        )
        assertEquals(listOf(listOf("7 Days", "12 Storeys"), listOf("ателье")), sections(withDigits))

        val search = graph.viewModel(SearchBrandsViewModel::class.java)
        search.initVM()
        // The query is typed again until the screen's query collector, started by initVM, takes it.
        var tries = 0
        graph.waitUntil("the search results") {
            // tries starts at 0, so the query is typed on the first check and again on every 50th,
            // for example checks 0, 50 and 100.
            if (tries++ % 50 == 0) search.onQueryChanged("ra")
            search.itemsFlow.value?.any { it is BrandListItem } == true
        }
        val found = search.itemsFlow.value!!
        // The query "ra" matches inside names, not only at their start, and the results come in
        // that order.
        assertEquals(listOf("Mira Kids", "Terra", "Velora"), found.filterIsInstance<BrandListItem>().map { it.brand.name })
        assertTrue(found.none { it is LetterItem || it is SearchBrandsItem })
    }

    @Test
    fun `a brand opens its listing filtered by it, and by the shop the list was opened for`() {
        val vm = graph.viewModel(BrandsViewModel::class.java, BrandsListFragmentArgs(shopCode = "77777"))
        // The shop code from the args is added to the filters beside the brand.
        vm.onBrandsClick(BrandDom("3", "Arctica", 4, false))
        graph.waitUntil("the navigation") { graph.navigations.isNotEmpty() }
        val filters = graph.navigations.last().let { it as androidx.navigation.NavDirections }.arguments
            .getParcelable<FiltersMap>("filters")!!.filters
        // The keys carry [] and the brand is filtered by its id, 3, not by its name.
        assertEquals(mapOf("brand[]" to "3", "shops[]" to "77777"), filters)
    }
}

