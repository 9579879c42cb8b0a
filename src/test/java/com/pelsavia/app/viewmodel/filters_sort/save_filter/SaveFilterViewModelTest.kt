/*
 * Tests that filters set on a category listing are kept and offered again from the catalog, and
 * tests the two helpers that the kept set relies on. The first test chains three view models on
 * one CatalogTestGraph. A ProductsListViewModel applies a filter, RootCatalogViewModel finds it
 * when asked about the category, and SaveFilterViewModel either opens the filtered listing or
 * resets it. The other two tests check SaveCategoryWithFiltersDom.defaultFilters and
 * FiltersHelper.copyFiltersToNewList on their own.
 */
package com.pelsavia.app.viewmodel.filters_sort.save_filter

import android.os.Bundle
import com.pelsavia.app.R
import androidx.navigation.NavDirections
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.NewShopContentDom
import com.pelsavia.app.models.filters.content.NewShopDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.filters_sort.save_filter.SaveFiltersFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.CatalogTestGraph
import com.pelsavia.app.viewmodel.catalog.RootCatalogViewModel
import com.pelsavia.app.viewmodel.products.ProductsListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveFilterViewModelTest {
    private val graph = CatalogTestGraph()

    @After
    fun stop() = graph.stop()

    /**
     * The category that the first test's listings and catalog queries share.
     */
    private val dresses = CategoryDom.named("Платья").apply { url = "women/clothes/dresses" }

    /**
     * Each listing gets an empty Bundle as its saved state, so it starts with nothing restored.
     */
    private fun listing(args: ProductsListFragmentArgs) =
        graph.viewModel(ProductsListViewModel::class.java, args, Bundle())

    /**
     * Reads the flow's current value without suspending; only product rows are counted.
     */
    private fun ProductsListViewModel.ids() =
        productsListFlow.value.data.filterIsInstance<BaseProductsLightItem>().map { it.product.id }

    /**
     * Keeps only the navigations to the product listing, in the order they happened.
     */
    private fun toListing() = graph.navigations.filterIsInstance<NavDirections>()
        .filter { it.actionId == R.id.action_global_productsListFragment }

    @Test
    fun `filters left on a category are offered when it opens again, shown they filter its listing, reset drops them`() {
        val first = listing(ProductsListFragmentArgs(category = dresses))
        graph.waitUntil("the dresses") { first.ids().size == 3 }
        // The "color[]" filter set to black narrows the three dresses down to product 101.
        first.updateFilters(mapOf("color[]" to "black"))
        graph.waitUntil("the black dresses") { first.ids() == listOf(101L) }

        val catalog = graph.viewModel(RootCatalogViewModel::class.java)
        // isUsesFilter suspends, hence runBlocking; it reports the kept filters and fills
        // openDialogSaveFilters with them.
        assertTrue(runBlocking { catalog.isUsesFilter(dresses) })
        val saved = catalog.openDialogSaveFilters.value!!
        assertEquals(listOf("black"), saved.currentFilters.filterIsInstance<ColorCategoryFilterDom>().single().content.map { it.id })
        // The catalog's listing keeps the filtered total of one product.
        assertEquals(1, catalog.catalogListing!!.totalProducts)

        // The dialog is built from the kept set, as its fragment args would carry it.
        val dialog = graph.viewModel(SaveFilterViewModel::class.java, SaveFiltersFragmentArgs(saved, 1))
        dialog.showWithFilters()
        graph.waitUntil("the filtered listing opened") { toListing().size == 1 }
        val opened = toListing().single().arguments
        // Rebuilds a listing from the category and listing args of that navigation; showing only
        // 101 again proves that the args carry the filter.
        val again = listing(
            ProductsListFragmentArgs(
                category = opened.getParcelable("category"),
                listing = opened.getParcelable<CatalogListingDom>("listing")
            )
        )
        graph.waitUntil("the dresses with the saved filter") { again.ids() == listOf(101L) }

        dialog.reset()
        graph.waitUntil("the plain listing opened") { toListing().size == 2 }
        // Reset opens the listing without a listing argument, and the catalog no longer reports
        // filters for the category.
        assertNull(toListing().last().arguments.getParcelable<CatalogListingDom>("listing"))
        assertFalse(runBlocking { catalog.isUsesFilter(dresses) })
    }

    @Test
    fun `the default filters of a kept set keep its price range and drop its stores`() {
        // A price range of 4499 to 5999 with 5000 to 5999 chosen.
        val price = RangeCategoryFilterDom("price", "Цена", RangeContentDom(4499, 5999, "₽", chosenMin = 5000, chosenMax = 5999))
        val stores = NewShopCategoryFilterDom("shops", "Наличие в магазинах", NewShopContentDom(listOf(NewShopDom("77", "Магазин на Тверской")), false))
        val kept = SaveCategoryWithFiltersDom(currentFilters = mutableListOf(price, stores))

        // Only the price range remains; store availability is dropped.
        assertEquals(listOf<CategoryFilterDom>(price), kept.defaultFilters().currentFilters)
    }

    @Test
    fun `a store unchecked in a copy of the kept filters stays checked in them`() {
        val stores = NewShopCategoryFilterDom("shops", "Наличие в магазинах", NewShopContentDom(listOf(NewShopDom("77", "Магазин на Тверской", checked = true)), false))
        val copy = FiltersHelper.copyFiltersToNewList(listOf(stores)).single() as NewShopCategoryFilterDom

        copy.content.shops.single().checked = false
        // Unchecking the copy's shop leaves the original checked, so the copy does not share its
        // shop objects with the original.
        assertTrue(stores.content.shops.single().checked)
    }
}
