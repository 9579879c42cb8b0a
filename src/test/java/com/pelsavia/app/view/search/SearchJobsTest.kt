/*
 * Opens search from the catalog tab with the CatalogSteps helpers, then types queries or delivers
 * a scanned code. It checks the hints and fragments shown, the back stack of the tab's
 * NavController and the server's viewed list.
 */
package com.pelsavia.app.view.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.view.catalog.CatalogSteps
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The search from the catalog tab against the replacement server: a text search with its hints and
 * results, and a barcode scan whose result the scanner library hands over.
 */
class SearchJobsTest : CatalogSteps() {

    @Test
    fun searchesProductsByTextFromTheHintsToTheResults() {
        openSearch()

        // A part of a word brings hints for two products that contain it, one of them inside
        // another word.
        searchField().setText("плат")
        waitUntil("the hints") { hasText("Платье нарядное") && hasText("Кеды на платформе") }

        // Sends the keyboard's search action on the full word, as pressing search on the keyboard
        // would.
        searchField().apply { setText("платье") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the results") { shownFragment<ProductsListFragment>() != null && hasText("Результаты поиска «платье»") }
        waitForText("Платье для девочки в горошек")
        // One results screen over the search
        assertEquals(1, tabNavController()!!.currentBackStack.value.count { it.destination.id == R.id.productsListFragment })
    }

    @Test
    fun aBrandHintIsShownAndOpensItsResults() {
        openSearch()
        searchField().setText("velora")
        // Takes the last visible title reading "Velora", since hidden or recycled views may carry
        // the same id.
        fun hint() = allViews().lastOrNull { it.id == R.id.tv_title && it.isShown && (it as TextView).text == "Velora" }
        waitUntil("the brand hint") { hint() != null }
        click(hint()!!)
        waitUntil("the results") { shownFragment<ProductsListFragment>() != null && hasText("Результаты поиска «Velora»") }
    }

    @Test
    fun scansABarcodeToTheProductCard() {
        // openScanner returns a function that hands over a code as the scanner's result.
        val scan = openScanner()
        scan("4600000010102")

        waitUntil("the product card") { shownFragment<ProductDetailsFragment>() != null && hasText("Платье миди с поясом") }
        // The scanned product, id 101, must be the first entry of the account's viewed list.
        assertEquals("101", server.account(accessToken()!!)!!.getAsJsonArray("viewed")[0].asString)
    }
}
