package com.pelsavia.app.view.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Part C's search jobs from the catalog tab against the replacement server: a text search with its hints and
 * results, and a barcode scan whose result the scanner library hands over.
 */
@Config(qualifiers = "w411dp-h2400dp")
class SearchJobsTest : AppTest() {

    private fun searchField(): EditText = allViews().filterIsInstance<EditText>().last { it.isShown }

    @Test
    fun searchesProductsByTextFromTheHintsToTheResults() {
        launchApp()
        tapTab(NavItem.CATALOG)
        clickText("Поиск товаров")
        waitForText("Популярные товары")

        searchField().setText("плат")
        waitUntil("the hints") { hasText("Платье нарядное") && hasText("Кеды на платформе") }

        searchField().apply { setText("платье") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the results") { shownFragment<ProductsListFragment>() != null && hasText("Результаты поиска «платье»") }
        waitForText("Платье для девочки в горошек")
        // One results screen over the search
        assertEquals(1, tabNavController()!!.currentBackStack.value.count { it.destination.id == R.id.productsListFragment })
    }

    @Test
    fun scansABarcodeToTheProductCard() {
        launchApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        tapTab(NavItem.CATALOG)
        click(findById<View>(R.id.barcode)!!)
        waitUntil("the scanner") { allViews().any { it is BarcodeView && it.isShown } }

        // The scanner library hands the decoded code to the callback the screen gave decodeContinuous
        val scanner = allViews().filterIsInstance<BarcodeView>().last()
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result("4600000010102", null, null, BarcodeFormat.EAN_13), null))

        waitUntil("the product card") { shownFragment<ProductDetailsFragment>() != null && hasText("Платье миди с поясом") }
        assertEquals("101", server.account(accessToken()!!)!!.getAsJsonArray("viewed")[0].asString)
    }
}
