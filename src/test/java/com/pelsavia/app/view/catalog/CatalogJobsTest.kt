package com.pelsavia.app.view.catalog

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.custom.textview.TextViewWithClickableDrawables
import com.pelsavia.app.electronicGiftCards.ComposeNodes
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.filters_sort.FiltersSortFragment
import com.pelsavia.app.view.filters_sort.new_filters.items.RangeFilterFragment
import com.pelsavia.app.view.height_product.ProductHeightFragment
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.products.list.ProductsListFragment
import com.pelsavia.app.view.search.SearchProductsFragment
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The catalogue from the app's start against the replacement server: the catalog tab by segment, the
 * subcategories, a category's listing with its sorting and filters, and the saved filter set of a category.
 */
class CatalogJobsTest : CatalogSteps() {
    private val compose = ComposeNodes(::rootViews)

    /** The product titles of the listing shown, in their order on screen. */
    private fun titles(): List<String> = visibleTexts().filter { it in PRODUCTS }

    /** The listing holds the Terra dress alone (the category's hits above it name both Velora dresses). */
    private fun onlyTerra() = titles().lastOrNull() == "Платье-рубашка льняное" && titles().count { it == "Платье миди с поясом" } <= 2

    @Test
    fun browsesTheCatalogBySegment() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        assertTrue(hasText("Обувь"))

        clickText("Мужчинам")
        waitUntil("the men's catalogue") { !hasText("Сумки") && hasText("Футболка поло") }
        assertFalse(hasText("Девочкам"))

        clickText("Детям")
        waitUntil("the kids' segments") { hasText("Девочкам") && hasText("Мальчикам") && !hasText("Обувь") }
    }

    @Test
    fun drillsIntoACategoryAndSortsItsListingByPrice() {
        openDresses()
        // The category's hits come first, then its listing
        assertEquals(listOf("Платье миди с поясом", "Платье миди с поясом", "Платье-рубашка льняное"), titles().takeLast(3))
        assertTrue(badgesReadUpright())

        clickText("По популярности")
        waitForText("Сначала дешевле")
        clickText("Сначала дешевле")
        waitUntil("the cheapest first") { titles().takeLast(3).firstOrNull() == "Платье-рубашка льняное" }
        assertTrue(hasText("Сначала дешевле"))
    }

    /** The views shown in the see-through bar over a header image. */
    private fun barViews(): List<View> = allViews().filter { view ->
        view.isShown && generateSequence(view.parent) { it.parent }.any { (it as? View)?.id == R.id.transparent_toolbar }
    }

    @Test
    fun opensACategoryWithAHeaderImageWithBackAndSearchAndSwitchesGridAndList() {
        openDresses()
        // Just opened, over the header image, back and «Поиск» are shown: back returns to the categories
        assertTrue(barViews().any { it is ImageView && it !is ImageButton })
        click(barViews().first { it is ImageButton })
        waitUntil("the categories") { findById<View>(R.id.category_listing_recycler) == null && hasText("Джинсы") }
        settle(1000) // the categories take a tap a second after the last one
        clickText("Платья")
        waitUntil("the dresses again") { shownFragment<ProductsListFragment>() != null && hasText("Платье-рубашка льняное") }

        // The grid/list switch shows a sign for each choice; a tap on the list's switches to list cards (linearLayout4 is theirs)
        val grid = findById<RadioButton>(R.id.grid_view_radio_button)!!
        val list = findById<RadioButton>(R.id.is_street)!!
        assertEquals(R.drawable.radio_view_grid, shadowOf(grid.buttonDrawable).createdFromResId)
        assertEquals(R.drawable.radio_view_list, shadowOf(list.buttonDrawable).createdFromResId)
        assertTrue(grid.isChecked && findById<View>(R.id.linearLayout4) == null)
        click(list)
        waitUntil("the list cards") { findById<View>(R.id.linearLayout4) != null }

        // «Поиск» opens the product search
        click(barViews().last { it is ImageView && it !is ImageButton })
        waitUntil("the search") { shownFragment<SearchProductsFragment>() != null }
    }

    @Test
    fun filtersAListingByBrandAndKeepsTheSetForTheCategory() {
        openDresses()
        clickText("Фильтры")
        waitUntil("the filters") { shownFragment<FiltersSortFragment>() != null && hasText("Бренд") }
        clickText("Бренд")
        waitForText("Terra (1)")
        clickText("Terra (1)")
        clickText("Применить")
        waitUntil("the filters with the brand") { shownFragment<FiltersSortFragment>() != null && hasText("Terra") }
        clickText("Показать")
        waitUntil("the Terra dress alone") {
            shownFragment<ProductsListFragment>() != null && onlyTerra()
        }

        // Back in the category list, the dresses open with the filter set kept for them
        pressBack()
        waitForText("Джинсы")
        clickText("Платья")
        waitForText("В прошлый раз в этой категории были выбраны фильтры:")
        assertTrue(allViews().any { it is TextView && it.isShown && it.text.contains("Terra") })
        clickText("Показать")
        waitUntil("the kept filter applied") {
            shownFragment<ProductsListFragment>() != null && onlyTerra()
        }
    }

    @Test
    fun aListingsPriceSheetOpenWhenTheScreenTurnsIsMadeAnew() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        clickText("Сумки")
        waitUntil("the bags") { shownFragment<ProductsListFragment>() != null && hasText("Сумка кросс-боди") }
        // The listing's «Цена» chip, after the others: its row is swiped to it, and it takes the tap where it lifts
        fun priceChip() = allViews().filterIsInstance<TextViewWithClickableDrawables>().lastOrNull { it.isShown && it.text == "Цена" }
        waitUntil("the price chip") {
            allViews().filterIsInstance<RecyclerView>().filter { it.isShown && it.layoutManager?.canScrollHorizontally() == true }
                .forEach { it.scrollBy(200, 0) }
            priceChip() != null
        }
        priceChip()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        fun range() = shownFragment<RangeFilterFragment>()?.view?.let { sheet ->
            listOf(R.id.et_from, R.id.et_to).map { sheet.findViewById<EditText>(it)?.text?.toString().orEmpty() }
        }
        waitUntil("the price sheet") { range()?.all { it.isNotEmpty() } == true }

        // A turn of the device: the system makes the sheet anew (the app then starts over from its main screen)
        controller.recreate()
        waitUntil("the main screen after the turn") { isMainShown() }
    }

    @Test
    fun filtersAListingByAStoreThatHasItsProducts() {
        openDresses()
        clickText("Фильтры")
        waitUntil("the filters") { shownFragment<FiltersSortFragment>() != null && hasText("Наличие в магазинах") }
        clickText("Наличие в магазинах")
        // The stores are asked by the listing's shop codes: a store of another city is among them
        waitUntil("the stores of the dresses") { compose.has("Магазин на Тверской") && compose.has("Магазин на Невском") }
        compose.click("Магазин на Тверской")
        compose.click("Применить")
        waitUntil("the filters with the store") { shownFragment<FiltersSortFragment>() != null && hasText("Магазин на Тверской") }
        clickText("Показать")
        // Under the category's three hits, the listing holds the one dress in stock on Tverskaya
        waitUntil("the dress of the store") {
            shownFragment<ProductsListFragment>() != null && titles() == listOf(MIDI, MIDI, "Платье-рубашка льняное", MIDI)
        }
    }

    @Test
    fun addsJeansWithTheirHeightFromTheListingsBag() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        clickText("Одежда")
        waitForText("Джинсы")
        clickText("Джинсы")
        waitUntil("the jeans") { shownFragment<ProductsListFragment>() != null && hasText("Джинсы прямые высокой посадки") }
        // The listing's own card, below the category's hits (whose cards show no bag)
        var card = findText("Джинсы прямые высокой посадки")!! as View
        while (card.findViewById<View>(R.id.bag_image) == null) card = card.parent as View
        click(card.findViewById(R.id.bag_image))
        waitUntil("the size sheet") { shownFragment<SizeSelectInProductDetailFragment>() != null }
        clickText("26 RU / 26")
        waitUntil("the height sheet") { shownFragment<ProductHeightFragment>() != null && hasText("170 см") }
        clickText("170 см")

        waitUntil("the height in the cart") {
            server.account(accessToken()!!)!!.getAsJsonArray("cart").map { it.asJsonObject["size_id"].asString } == listOf("104011")
        }
    }

    @Test
    fun listsTheViewedProductsUnderTheHistoryCompilation() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        clickText("Сумки")
        waitUntil("the bags") { shownFragment<ProductsListFragment>() != null && hasText("Сумка кросс-боди") }
        clickText("Сумка кросс-боди")
        waitUntil("the product card") { shownFragment<ProductDetailsFragment>() != null }

        openDeepLink("shop://compilation/history")
        waitUntil("the viewed products") {
            shownFragment<ProductsListFragment>()?.requireArguments()?.getString("compilation_deep_link") == "history" &&
                hasText("Сумка кросс-боди") && !hasText("Сумка-шопер")
        }
        assertEquals(listOf("113"), server.account(accessToken()!!)!!.getAsJsonArray("viewed").map { it.asString })
    }

    private companion object {
        const val MIDI = "Платье миди с поясом"
        val PRODUCTS = setOf("Платье миди с поясом", "Платье-рубашка льняное")
    }
}
