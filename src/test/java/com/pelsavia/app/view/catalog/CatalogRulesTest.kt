package com.pelsavia.app.view.catalog

import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The rules the listing jobs rest on: a listing longer than a page loads its next page as it scrolls, and stops at the end. */
@Config(qualifiers = "w411dp-h2400dp")
class CatalogRulesTest : AppTest() {

    private fun pageCalls() = server.requests().count { it["path"].asString.endsWith("/v2/category/women/clothes/dresses/list") }

    @Test
    fun aLongListingLoadsItsNextPageAsItScrolls() {
        server.addProductCopies("103", 40)
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        clickText("Одежда")
        waitForText("Джинсы")
        clickText("Платья")
        waitUntil("the dresses") { shownFragment<ProductsListFragment>() != null && hasText("Платье-рубашка льняное") }
        val recycler = shownFragment<ProductsListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.category_listing_recycler)
        val firstPage = recycler.adapter!!.itemCount
        val calls = pageCalls()

        recycler.scrollToPosition(firstPage - 1)
        waitUntil("the second page") { recycler.adapter!!.itemCount > firstPage + 10 }
        assertEquals(calls + 1, pageCalls())

        // The second page was the last: scrolling to its end asks for nothing more
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        settle(1500)
        assertEquals(calls + 1, pageCalls())
    }
}
