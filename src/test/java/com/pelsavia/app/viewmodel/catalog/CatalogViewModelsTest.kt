/*
 * Tests RootCatalogViewModel and CategoriesViewModel directly on a CatalogTestGraph, without
 * fragments. Each test builds a view model from the graph, collects its flow on an Unconfined
 * coroutine into a local variable, and polls that variable with graph.waitUntil. Navigation is
 * read from graph.navigations, filtered to NavDirections, and alerts from graph.alerts. stop()
 * shuts the graph down after every test.
 */
package com.pelsavia.app.viewmodel.catalog

import android.os.Looper
import by.kirich1409.result.Result
import androidx.navigation.NavDirections
import java.time.Duration
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.view.catalog.CategoriesFragmentArgs
import com.pelsavia.app.view.catalog.items.CategoryItem
import com.pelsavia.app.view.catalog.items.SearchProductItem
import com.pelsavia.app.view.catalog.items.SegmentSelectItem
import com.pelsavia.app.view.catalog.items.SmallCategoryItem
import com.pelsavia.app.viewmodel.CatalogTestGraph
import com.xwray.groupie.Group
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own graph.
     */
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    /**
     * Only CategoryItem rows count; the segment switch and search rows are skipped.
     */
    private fun names(items: List<Group>) = items.filterIsInstance<CategoryItem>().map { it.category.name }

    private fun directions() = graph.navigations.filterIsInstance<NavDirections>()

    @Test
    fun `the catalog shows the segment's categories under its switch and search, switching segment reloads them`() {
        graph.get<UserInteractor>().setSelectedSegment(CatalogSegment.women)
        val vm = graph.viewModel(RootCatalogViewModel::class.java)
        var items: List<Group> = emptyList()
        // Unconfined runs the collector at once in the calling thread, so items changes as soon as
        // the flow emits.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.catalogFlow.collect { items = it.data } }
        graph.waitUntil("the women's catalogue") { names(items).isNotEmpty() }
        // The segment switch and then the search come first, ahead of the categories.
        assertTrue(items[0] is SegmentSelectItem && items[1] is SearchProductItem)
        assertEquals(listOf("Одежда", "Обувь", "Сумки", "Бренды"), names(items))

        // Switching to the men's segment reloads the list, which has no "Сумки", and stores the
        // segment in UserInteractor.
        vm.onSegmentSelected(CatalogSegment.men)
        graph.waitUntil("the men's catalogue") { names(items) == listOf("Одежда", "Обувь", "Бренды") }
        assertEquals(CatalogSegment.men, graph.get<UserInteractor>().getSelectedSegment())
    }

    @Test
    fun `an empty catalog answer shows the segment switch and search with no categories`() {
        graph.get<UserInteractor>().setSelectedSegment(CatalogSegment.women)
        val vm = graph.viewModel(RootCatalogViewModel::class.java)
        var items: List<Group> = emptyList()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.catalogFlow.collect { items = it.data } }
        graph.waitUntil("the women's catalogue") { names(items).isNotEmpty() }

        // Feeds an empty success straight into a CatalogResultCollector built on the view model,
        // as if the server answered with nothing.
        runBlocking { CatalogResultCollector<RootCatalogDom>(vm, vm).emit(Result.Success.Empty) }
        // The categories disappear, but the segment switch stays first.
        graph.waitUntil("the empty catalogue") { names(items).isEmpty() && items.firstOrNull() is SegmentSelectItem }
    }

    @Test
    fun `a category with subcategories opens them, one without opens its listing, brands open the brand list`() {
        graph.get<UserInteractor>().setSelectedSegment(CatalogSegment.women)
        val vm = graph.viewModel(RootCatalogViewModel::class.java)
        var items: List<Group> = emptyList()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.catalogFlow.collect { items = it.data } }
        // Waits for all four categories, so that item() can find each one.
        graph.waitUntil("the women's catalogue") { names(items).size == 4 }
        // single fails the test if a name is missing or appears twice.
        val item = { name: String -> items.filterIsInstance<CategoryItem>().single { it.category.name == name } }

        vm.onCatalogItemClick(item("Одежда"))
        graph.waitUntil("the subcategories") { directions().size == 1 }
        // "Одежда" has subcategories, so it goes to the categories screen with its url as
        // categoryUrl.
        assertEquals(R.id.action_catalogFragment_to_categoriesFragment, directions()[0].actionId)
        assertEquals("women/clothes", directions()[0].arguments.getString("categoryUrl"))

        vm.onCatalogItemClick(item("Сумки"))
        graph.waitUntil("the bags' listing") { directions().size == 2 }
        // "Сумки" has none, so it opens the product listing with the category itself as the
        // argument.
        assertEquals(R.id.action_global_productsListFragment, directions()[1].actionId)
        assertEquals("women/bags", directions()[1].arguments.getParcelable<CategoryDom>("category")!!.url)

        vm.onCatalogItemClick(item("Бренды"))
        graph.waitUntil("the brand list") { directions().size == 3 }
        // "Бренды" goes to the brand list instead of a listing.
        assertEquals(R.id.action_catalogFragment_to_brandsListFragment, directions()[2].actionId)
    }

    @Test
    fun `the camera refused for good asks for the settings, granted it opens the scanner`() {
        val vm = graph.viewModel(RootCatalogViewModel::class.java)
        val title = RuntimeEnvironment.getApplication().getString(R.string.request_camera_permissions_title)
        vm.cameraPermissionResultReceived(granted = false, shouldShowRequestPermissionRationale = true)
        // A refusal with rationale shows no settings alert; a refusal without rationale counts as
        // final and shows it.
        vm.cameraPermissionResultReceived(granted = false, shouldShowRequestPermissionRationale = false)
        graph.waitUntil("the settings alert") { graph.alerts.any { it.title == title } }
        // Exactly one settings alert, so the first refusal added none.
        assertEquals(1, graph.alerts.count { it.title == title })
        // Granting the camera then opens the barcode scanner.
        vm.cameraPermissionResultReceived(granted = true, shouldShowRequestPermissionRationale = false)
        graph.waitUntil("the scanner") { directions().any { it.actionId == R.id.action_global_search_barcodeFragment } }
    }

    @Test
    fun `subcategories start with all of the category's products, whose listing opens from there`() {
        // Built with the same navigation args that the fragment receives.
        val vm = graph.viewModel(CategoriesViewModel::class.java, CategoriesFragmentArgs(title = "Одежда", categoryUrl = "women/clothes"))
        var items: List<Group> = emptyList()
        var count = 0L
        CoroutineScope(Dispatchers.Unconfined).launch { vm.categoriesFlow.collect { items = it.data } }
        CoroutineScope(Dispatchers.Unconfined).launch { vm.productsCountFlow.collect { count = it.data } }
        graph.waitUntil("the subcategories") { items.any { it is SmallCategoryItem } }
        // The first row is the all-products entry, taken from the string resource, ahead of the
        // three subcategories.
        val all = RuntimeEnvironment.getApplication().getString(R.string.all_products)
        assertEquals(
            listOf(all, "Платья", "Джинсы", "Футболки"),
            items.filterIsInstance<SmallCategoryItem>().map { it.category.name }
        )
        // The products count flow gives 8 for "women/clothes".
        assertEquals(8L, count)

        // Taps within a second of the last one (the clock starts near zero here) are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Tapping the all-products row opens the listing of the parent category itself.
        vm.onCategoryClick(items.filterIsInstance<SmallCategoryItem>().first())
        graph.waitUntil("the category's listing") { directions().isNotEmpty() }
        assertEquals("women/clothes", directions()[0].arguments.getParcelable<CategoryDom>("category")!!.url)
    }
}
