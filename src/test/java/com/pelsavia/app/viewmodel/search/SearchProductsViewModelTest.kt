/*
 * Robolectric tests for the search view model, run on a catalog test graph. Opening shows a
 * popular-products header and listing, typing a query brings hint sections or a not-found item,
 * and submitting a non-blank query navigates to a results listing. The results view model is then
 * built from those arguments and checked for the expected product ids. A second test feeds an
 * empty success straight into the initial-data collector and checks the popular listing ends up
 * with no products.
 */
package com.pelsavia.app.viewmodel.search

import android.os.Bundle
import androidx.navigation.NavDirections
import by.kirich1409.result.Result
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.search.items.NotFoundTextItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.PredictiveHintsItem
import com.pelsavia.app.view.search.items.ProductHintsSection
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.view.search.items.SeeAllResultsHintItem
import com.pelsavia.app.viewmodel.CatalogTestGraph
import com.pelsavia.app.viewmodel.products.ProductsListViewModel
import com.xwray.groupie.Group
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchProductsViewModelTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own graph.
     */
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    /** Types [query] (the query collector, started by initVM, is running once the popular products show). */
    private fun SearchProductsViewModel.search(query: String, what: String, done: (List<Group>) -> Boolean) {
        onQueryChanged(query)
        // A null items value counts as not done, because null == true is false.
        graph.waitUntil(what) { itemsFlow.value?.let(done) == true }
    }

    @Test
    fun `search opens on popular products, a query brings hints, nothing found says so, a submitted query lists its results`() {
        val vm = graph.viewModel(SearchProductsViewModel::class.java)
        vm.initVM()
        // The header's titleId is compared with the resolved string, not with the resource id.
        val popular = RuntimeEnvironment.getApplication().getString(R.string.popular_products_short)
        graph.waitUntil("the popular products") {
            vm.itemsFlow.value.orEmpty().let { items ->
                items.any { it is SearchSectionHeaderItem && it.titleId == popular } && items.any { it is PopularProductsItem }
            }
        }

        vm.search("velora", "the hints") { items -> items.any { it is ProductHintsSection } }
        val hints = vm.itemsFlow.value!!
        // Hints come first, then the see-all item, ahead of the product hint section.
        assertTrue(hints[0] is PredictiveHintsItem)
        assertTrue(hints[1] is SeeAllResultsHintItem)

        vm.search("щщщщ", "the not-found text") { items -> items.any { it is NotFoundTextItem } }

        // A blank query is submitted first; the single() below requires that it produced no
        // navigation.
        vm.onSearchActionClick("  ")
        vm.onSearchActionClick("платье")
        graph.waitUntil("the results listing") { graph.navigations.isNotEmpty() }
        val args = (graph.navigations.single() as NavDirections).arguments
        assertEquals("платье", args.getString("searchQuery"))

        // The results view model is built from the same searchQuery argument the navigation
        // carried, with an empty Bundle.
        val results = graph.viewModel(ProductsListViewModel::class.java, ProductsListFragmentArgs(searchQuery = "платье"), Bundle())
        graph.waitUntil("the dresses found") {
            // The ids are sorted before comparing, so the order of the listing does not matter.
            results.productsListFlow.value.data.filterIsInstance<BaseProductsLightItem>().map { it.product.id }.sorted() == listOf(101L, 102L, 103L, 301L, 302L)
        }
    }

    @Test
    fun `an empty answer for the popular products leaves an empty popular listing`() {
        val vm = graph.viewModel(SearchProductsViewModel::class.java)
        // emit is a suspend call, so runBlocking runs it; the view model is passed as both
        // constructor arguments.
        runBlocking { InitialDataSuccessCollector<CatalogListingDom>(vm, vm).emit(Result.Success.Empty) }
        // The !! requires the popular listing to be set even when the answer was empty.
        assertEquals(0, vm.popularCompilationProductsListing!!.products.size)
    }
}
