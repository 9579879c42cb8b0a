/*
 * Checks the dresses listing's filters, paging and cleanup by driving the app through the
 * CatalogSteps helpers and waiting on shown fragments and texts. A few tests also count the
 * requests the server has recorded, so paging can be pinned to exact calls. One test binds a lone
 * range row, with no screen around it. Another reads ZoomHelper's private listener list by
 * reflection.
 */
package com.pelsavia.app.view.catalog

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.custom.zoom_helper.ZoomHelper
import com.pelsavia.app.databinding.ItemFiltersSortRangeBinding
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.view.filters_sort.FiltersSortFragment
import com.pelsavia.app.view.filters_sort.viewholder.RangeViewHolder
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the listing jobs rest on: a price range held within the listing's prices (and a range row reporting the
 * range typed), a kept filter set dropped by its
 * sheet's reset, a listing longer than a page
 * loading its next page as it scrolls and stopping at its end.
 */
class CatalogRulesTest : CatalogSteps() {

    /**
     * Counts recorded requests to the dresses list path. Tests take this before and after
     * scrolling, so each extra page shows up as exactly one more call.
     */
    private fun pageCalls() = server.requests().count { it["path"].asString.endsWith("/v2/category/women/clothes/dresses/list") }

    @Test
    fun aPriceRangeIsKeptWithinTheListingsPricesAndNarrowsIt() {
        openDresses()
        clickText("Фильтры")
        waitUntil("the price range") { shownFragment<FiltersSortFragment>() != null && hasText("Цена: от и до") }
        // The first two shown EditTexts are taken as the lower and upper bound, so this depends on
        // their order among the views.
        val (from, to) = allViews().filterIsInstance<EditText>().filter { it.isShown }.take(2)
        // The fields open at the listing's lowest and highest price, with a space between the
        // thousands.
        assertEquals("4 499" to "5 999", from.text.toString() to to.text.toString())

        // Out of the listing's prices: the bounds come back
        fun type(field: EditText, value: String) {
            // Focus is taken and then cleared so that whatever the field does when it loses focus
            // runs; settle lets it finish.
            field.requestFocus(); field.setText(value); field.clearFocus(); settle()
        }
        type(to, "99999")
        // 99999 is above the top price of 5999, so the field goes back to 5999.
        assertEquals("5 999", to.text.toString())
        type(from, "5000")
        // 5000 lies within 4499..5999, so it is kept and shown as "5 000".
        assertEquals("5 000", from.text.toString())
        waitForText("Показать 2 товара")
        clickText("Показать 2 товара")
        waitUntil("the Velora dresses alone") {
            // Once the range is applied, the last dress title on screen must be the belted midi
            // and the linen shirt dress may show at most once.
            shownFragment<ProductsListFragment>() != null && visibleTexts().lastOrNull { it.startsWith("Платье") } == "Платье миди с поясом" &&
                visibleTexts().count { it == "Платье-рубашка льняное" } <= 1
        }
    }

    @Test
    fun aRangeRowStartsAtItsBoundsAndReportsTheTypedRange() {
        // Inflated under the app's theme.
        val row = ItemFiltersSortRangeBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_LGCity)))
        var reported: Pair<Int, Int>? = null
        // The callback keeps the last reported pair, so the assertions below read what the row
        // reported.
        RangeViewHolder(row) { from, to -> reported = from to to }.bind(RangeContentDom(4499, 5999, "₽"))
        assertEquals(listOf(4499f, 5999f), row.rangeSlider.values)
        assertEquals("4 499" to "5 999", row.etFrom.text.toString() to row.etTo.text.toString())

        // Only the text is set here, with no focus change; the row reports on that alone.
        row.etFrom.setText("5000")
        assertEquals(5000 to 5999, reported)
    }

    @Test
    fun anUnappliedPriceIsDroppedOnBackAfterAFilterListWasOpened() {
        openDresses()
        clickText("Фильтры")
        waitUntil("the price range") { shownFragment<FiltersSortFragment>() != null && hasText("Цена: от и до") }
        fun from() = allViews().filterIsInstance<EditText>().first { it.isShown }
        // The price is changed but never applied with the show button.
        from().apply { requestFocus(); setText("5000"); clearFocus() }
        waitForText("Показать 2 товара")
        clickText("Бренд")
        waitForText("Velora (2)")
        pressBack()
        waitUntil("the filters again") { shownFragment<FiltersSortFragment>() != null && hasText("Показать 2 товара") }
        // Back from the filters without applying, and then the sheet is reopened.
        pressBack()
        waitUntil("the listing") { shownFragment<ProductsListFragment>() != null && shownFragment<FiltersSortFragment>() == null }

        clickText("Фильтры")
        waitUntil("the price range") { shownFragment<FiltersSortFragment>() != null && hasText("Цена: от и до") }
        // The lower bound is back at 4499, so the typed 5000 was dropped.
        assertEquals("4 499", from().text.toString())
    }

    @Test
    fun aKeptFilterSetResetFromItsSheetIsNoLongerOffered() {
        openDresses()
        clickText("Фильтры")
        waitUntil("the filters") { shownFragment<FiltersSortFragment>() != null && hasText("Бренд") }
        clickText("Бренд")
        waitForText("Terra (1)")
        clickText("Terra (1)")
        clickText("Применить")
        waitForText("Показать 1 товар")
        clickText("Показать 1 товар")
        waitUntil("the filtered listing") { shownFragment<ProductsListFragment>() != null && shownFragment<FiltersSortFragment>() == null }
        // Leaves the dresses with the Terra filter kept, which makes the reset offer show on
        // return.
        pressBack()
        waitForText("Джинсы")

        clickText("Платья")
        waitForText("Сбросить фильтры")
        clickText("Сбросить фильтры")
        // Four or more midi titles means the whole, unfiltered listing is back.
        waitUntil("all the dresses") { shownFragment<ProductsListFragment>() != null && visibleTexts().count { it == "Платье миди с поясом" } >= 4 }
        pressBack()
        waitForText("Джинсы")
        clickText("Платья")
        waitUntil("all the dresses") { shownFragment<ProductsListFragment>() != null && visibleTexts().count { it == "Платье миди с поясом" } >= 4 }
        // Once reset, the kept set is no longer offered.
        assertEquals(false, hasText("Сбросить фильтры"))
    }

    @Test
    fun aListingLeftLeavesNoZoomListenerBehind() {
        fun zoomListeners() = (ZoomHelper::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .get(activity.zoomHelper) as List<*>).size
        openDresses()
        val listing = shownFragment<ProductsListFragment>()!!
        val withListing = zoomListeners()
        pressBack()
        waitUntil("the listing gone") { !listing.isAdded }
        // Leaving the listing removes exactly one listener.
        assertEquals(withListing - 1, zoomListeners())
    }

    @Test
    fun aLongListingLoadsItsNextPageAsItScrolls() {
        // Forty copies of product 103 make the listing longer than one page.
        server.addProductCopies("103", 40)
        openDresses()
        val recycler = shownFragment<ProductsListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.category_listing_recycler)
        val firstPage = recycler.adapter!!.itemCount
        val calls = pageCalls()

        recycler.scrollToPosition(firstPage - 1)
        // More than ten items past the first page means the second page has arrived.
        waitUntil("the second page") { recycler.adapter!!.itemCount > firstPage + 10 }
        assertEquals(calls + 1, pageCalls())

        // The second page was the last: scrolling to its end asks for nothing more
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        // Waits long enough for any extra page request to be recorded.
        settle(1500)
        assertEquals(calls + 1, pageCalls())
    }
}
