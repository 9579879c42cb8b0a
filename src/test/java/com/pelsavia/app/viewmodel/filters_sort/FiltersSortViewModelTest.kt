/*
 * Runs the filter flow across several view models. A products listing opens one filter's value
 * list, and the values chosen there go back to FiltersSortViewModel, which recounts the products.
 * Apply then hands the filters back to the listing and keeps them for the category. A second test
 * fails the reload after a reset and checks that apply still hands back no sorting, and a third
 * checks that the shop filter ends its loading when the stores request fails. All screens share
 * one CatalogTestGraph, whose server can fail the next request to a given path.
 */
package com.pelsavia.app.viewmodel.filters_sort

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.view.filters_sort.FilterShopsFragmentArgs
import com.pelsavia.app.view.filters_sort.FilterShopsViewModel
import com.pelsavia.app.view.filters_sort.FiltersSortFragmentArgs
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterCheckableItem
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.CatalogTestGraph
import com.pelsavia.app.viewmodel.filters_sort.new_filters.NewFilterListViewModel
import com.pelsavia.app.viewmodel.products.ProductsListViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersSortViewModelTest {
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    /**
     * The dresses category. The same url keys the listing, the filters screen and the kept
     * filters.
     */
    private val url = "women/clothes/dresses"

    /**
     * Appends every value the LiveData emits, so a test can wait for the next value and still read
     * all earlier ones. CopyOnWriteArrayList lets the observer add values while the test thread
     * reads.
     */
    private fun <T> values(live: LiveData<T>): List<T> = CopyOnWriteArrayList<T>().also { live.observeForever { v -> it += v } }

    @Test
    fun `values checked in a filter's list narrow the count, reset counts all again, apply hands the filters back and keeps them for the category`() {
        // The listing is built and loaded first, because FiltersSortViewModel is given its
        // listing.
        val listing = graph.viewModel(ProductsListViewModel::class.java, ProductsListFragmentArgs(category = CategoryDom.named("Платья").apply { url = this@FiltersSortViewModelTest.url }), Bundle())
        graph.waitUntil("the dresses") { listing.productsListFlow.value.data.count { it is BaseProductsLightItem } == 3 }

        val filters = graph.viewModel(FiltersSortViewModel::class.java, FiltersSortFragmentArgs(listing.listing, url = url))
        var total = -1
        // The second value of each emitted pair is the product count the screen shows.
        CoroutineScope(Dispatchers.Unconfined).launch { filters.itemsFlow.collect { total = it.data.second } }
        graph.waitUntil("the count of every dress") { total == 3 }

        // The colour filter's values open from the listing as the list screen shows them.
        listing.filterClicked("color")
        graph.waitUntil("the colour list") { graph.navigations.isNotEmpty() }
        // The colour filter's values travel in the direction's arguments and become the list
        // screen's args.
        val colour = (graph.navigations.single() as NavDirections).arguments.getParcelable<NewFilterCategoryFilterDom>("filterCategory")!!
        assertEquals(R.id.action_productsListFragment_to_newFilterListFragment, (graph.navigations.single() as NavDirections).actionId)
        val list = graph.viewModel(NewFilterListViewModel::class.java, NewFilterListFragmentArgs(colour))
        // Observed before init so the first item list is not missed.
        val shown = values(list.itemsFlow)
        list.init()
        graph.waitUntil("the colours") { shown.lastOrNull()?.any { it is NewFilterCheckableItem } == true }
        // Checks the black value. single fails if no value, or more than one, has that id.
        list.onItemClicked(shown.last().filterIsInstance<NewFilterCheckableItem>().single { it.value.id == "black" })
        // Observed before applyClicked so the bundle it emits is captured.
        val applied = values(list.applyLiveData)
        list.applyClicked()
        graph.waitUntil("the chosen colours") { applied.isNotEmpty() }
        assertTrue(applied.single().getBoolean("FILTERS_APPLIED"))

        // The values from the list screen's bundle go to the filters screen, and the count drops
        // from 3 to 1.
        filters.loadNewFilters(applied.single().getParcelable("KEY_VALUES"))
        graph.waitUntil("the count of black dresses") { total == 1 }
        val handedBack = values(filters.applyLiveData)
        filters.applyClicked()
        graph.waitUntil("the filters handed back") { handedBack.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        assertEquals(mapOf("color[]" to "black"), handedBack.last().getSerializable("filters_map") as Map<String, String>)
        // runBlocking is needed because getUsesFilter suspends. orEmpty treats a null result as no
        // kept filters.
        val kept = { runBlocking { graph.get<SaveFilterCategoryInteractor>().getUsesFilter(url) }.orEmpty() }
        graph.waitUntil("the filters kept for the category") { kept().filterIsInstance<ColorCategoryFilterDom>().isNotEmpty() }

        // A reset recounts every dress. The apply that follows hands back an empty map and drops
        // the kept filters.
        filters.resetClicked()
        graph.waitUntil("the count of every dress again") { total == 3 }
        filters.applyClicked()
        // handedBack holds both bundles, so the second apply shows as size 2.
        graph.waitUntil("no filters handed back") { handedBack.size == 2 }
        assertEquals(emptyMap<String, String>(), handedBack.last().getSerializable("filters_map"))
        graph.waitUntil("the kept filters dropped") { kept().isEmpty() }
    }

    @Test
    fun `apply after a reset whose reload failed hands back no sorting`() {
        val listing = graph.viewModel(ProductsListViewModel::class.java, ProductsListFragmentArgs(category = CategoryDom.named("Платья").apply { url = this@FiltersSortViewModelTest.url }), Bundle())
        graph.waitUntil("the dresses") { listing.productsListFlow.value.data.count { it is BaseProductsLightItem } == 3 }
        val filters = graph.viewModel(FiltersSortViewModel::class.java, FiltersSortFragmentArgs(listing.listing, url = url))

        val alerts = graph.alerts.size
        // Only the next request to this listing path fails, which is the reload the reset starts.
        // The alert count taken just before tells the new error apart from earlier alerts.
        graph.server.failNextRequest("v2/category/$url/list")
        filters.resetClicked()
        graph.waitUntil("the reload's error") { graph.alerts.size > alerts }
        val handedBack = values(filters.applyLiveData)
        filters.applyClicked()
        graph.waitUntil("the filters handed back") { handedBack.isNotEmpty() }
        // The bundle carries no sort key, so getString returns null.
        assertEquals(null, handedBack.single().getString("sort"))
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun `the store list ends its loading with no stores when the stores request fails`() {
        graph.server.failNextRequest("store")
        // Built directly, with its dependency taken from the graph by type. The stores request is
        // already set to fail.
        val shops = FilterShopsViewModel(FilterShopsFragmentArgs(NewFilterCategoryFilterDom("shops", "Наличие в магазинах", emptyList()), true), graph.get())
        // The wait ends once loading turns false even though the request failed.
        graph.waitUntil("the loading ended") { !shops.isLoading.value }
        assertEquals(emptyList<FilterShopsViewModel.Shop>(), shops.shops.value)
    }
}
