/*
 * Drives the search screen through the CatalogSteps helpers to check four edge cases. A blank
 * query stays on the search screen and pushes no results list. A query with no matches shows the
 * not-found message. A query submitted after the popular list failed to load still opens its
 * results. An unrecognised barcode raises an alert and leaves the scanner ready for the next code.
 */
package com.pelsavia.app.view.search

import android.view.inputmethod.EditorInfo
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.catalog.CatalogSteps
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the search jobs rest on: what a query or a scanned code that finds nothing gives. */
class SearchRulesTest : CatalogSteps() {

    @Test
    fun aBlankQueryIsNotSearchedAndAQueryWithoutMatchesSaysSo() {
        openSearch()

        // Three spaces count as blank. After the IME search action, the search fragment must still
        // be shown and the tab's back stack must hold no productsListFragment entry.
        searchField().apply { setText("   ") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(500)
        assertTrue(shownFragment<SearchProductsFragment>() != null)
        assertEquals(0, tabNavController()!!.currentBackStack.value.count { it.destination.id == R.id.productsListFragment })

        // No IME action follows this time, so the wait relies on the not-found message appearing
        // from the typed text alone.
        searchField().setText("зонт")
        waitForText("По запросу «зонт» ничего не найдено")
    }

    @Test
    fun aQuerySubmittedWhileTheSearchListsNothingOpensItsResults() {
        launchApp()
        tapTab(NavItem.CATALOG)
        // The popular products fail to load, so the search opens on an empty list
        server.failNextRequest("v3/compilation/popular")
        clickText("Поиск товаров")
        // The failed load raises an error dialog, and it has to be closed before the search field
        // can take a query.
        waitForText("Сообщить об ошибке")
        clickText("Закрыть")

        searchField().apply { setText("платье") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the results") { shownFragment<ProductsListFragment>() != null && hasText("Результаты поиска «платье»") }
    }

    @Test
    fun anUnknownBarcodeIsReportedAndTheNextScanIsTaken() {
        val scan = openScanner()

        // The first code matches no product and the second must still open its card, which shows
        // that a failed lookup leaves the scanner taking codes.
        scan("4600000099999")
        waitForText("Штрихкод не распознан")
        assertTrue(shownFragment<ProductDetailsFragment>() == null)

        scan("4600000020401")
        waitUntil("the product card") { shownFragment<ProductDetailsFragment>() != null && hasText("Джинсы слим") }
    }
}
