/*
 * Tests ProductsListViewModel, built by CatalogTestGraph from navigation args and an empty
 * saved-state Bundle, against the graph's catalog server. The list reloads asynchronously, so each
 * step polls the ids in productsListFlow's current value until they match. The tests cover
 * narrowing and clearing a filter, removing filters by a bare id, and toggling favourites from a
 * listing and from the favourites screen.
 */
package com.pelsavia.app.viewmodel.products

import android.os.Bundle
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.CatalogTestGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsListViewModelTest {
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    /**
     * The category the listings open on; its url selects dresses 101 to 103 on the server.
     */
    private val dresses = CategoryDom.named("Платья").apply { url = "women/clothes/dresses" }

    private fun open(args: ProductsListFragmentArgs) =
        graph.viewModel(ProductsListViewModel::class.java, args, Bundle())

    /**
     * Only BaseProductsLightItem rows carry products; other items in the list are skipped.
     */
    private fun ProductsListViewModel.items() =
        productsListFlow.value.data.filterIsInstance<BaseProductsLightItem>()

    private fun ProductsListViewModel.ids() = items().map { it.product.id }

    /**
     * runBlocking with first() reads the flow's current value.
     */
    private fun ProductsListViewModel.filtersApplied() = runBlocking { areFiltersApplied.first() }

    @Test
    fun `a listing opens on its category, a chosen filter narrows it, the same filter emptied widens it back`() {
        val vm = open(ProductsListFragmentArgs(category = dresses))
        graph.waitUntil("the dresses") { vm.ids().isNotEmpty() }
        // Sorted because the listing's order is not what is being checked here.
        assertEquals(listOf(101L, 102L, 103L), vm.ids().sorted())
        assertFalse(vm.filtersApplied())

        vm.updateFilters(mapOf("color[]" to "black"))
        graph.waitUntil("the black dresses") { vm.ids() == listOf(101L) }
        assertEquals("black", vm.filters?.get("color[]"))
        assertTrue(vm.filtersApplied())

        // An empty value removes the key instead of filtering on it.
        vm.updateFilters(mapOf("color[]" to ""))
        graph.waitUntil("every dress again") { vm.ids().size == 3 }
        assertEquals(null, vm.filters?.get("color[]"))
        assertFalse(vm.filtersApplied())
    }

    @Test
    fun `removing a filter by its id drops only the keys that name it and reloads`() {
        val vm = open(ProductsListFragmentArgs(category = dresses))
        graph.waitUntil("the dresses") { vm.ids().size == 3 }
        var scrolledUp = false
        // Records the last scrollUpFlow value.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.scrollUpFlow.collect { scrolledUp = it } }

        // Two filters and a sort applied in one call.
        vm.filtersAndSortChosen(mapOf("color[]" to "black,beige", "material[]" to "Вискоза"), "popular")
        graph.waitUntil("black and beige viscose dresses") { vm.ids() == listOf(101L) }

        // "color" matches the key "color[]", so only material[] is left.
        vm.removeFilter("color")
        graph.waitUntil("every viscose dress") { vm.ids().sorted() == listOf(101L, 102L) }
        assertEquals(setOf("material[]"), vm.filters?.keys)
        assertTrue(scrolledUp)

        // No key names size, so the keys are unchanged.
        vm.removeFilter("size")
        assertEquals(setOf("material[]"), vm.filters?.keys)
    }

    @Test
    fun `a heart tapped in a listing keeps the product in favourites, tapped again in favourites takes it out`() {
        val listing = open(ProductsListFragmentArgs(category = dresses))
        graph.waitUntil("the dresses") { listing.ids().size == 3 }
        listing.onFavoriteProductClick(listing.items().first { it.product.id == 102L })
        // Reads the account straight from the server with the stored access token.
        val account = { graph.server.account(graph.get<ApplicationPreferences>().accessToken!!)!! }
        graph.waitUntil("the favourite on the server") { account()["favorites"].toString().contains("102") }

        // Opened with isFavorite = true and no category.
        val favorites = open(ProductsListFragmentArgs(isFavorite = true))
        graph.waitUntil("the favourites") { favorites.ids() == listOf(102L) }
        favorites.onFavoriteProductClick(favorites.items().single())
        graph.waitUntil("the favourites without it") { favorites.ids().isEmpty() }
        graph.waitUntil("the favourite gone from the server") { !account()["favorites"].toString().contains("102") }
    }
}
