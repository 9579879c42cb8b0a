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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the search jobs rest on: what a query or a scanned code that finds nothing gives. */
@Config(qualifiers = "w411dp-h2400dp")
class SearchRulesTest : AppTest() {

    private fun searchField(): EditText = allViews().filterIsInstance<EditText>().last { it.isShown }

    @Test
    fun aBlankQueryIsNotSearchedAndAQueryWithoutMatchesSaysSo() {
        launchApp()
        tapTab(NavItem.CATALOG)
        clickText("Поиск товаров")
        waitForText("Популярные товары")

        searchField().apply { setText("   ") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(500)
        assertTrue(shownFragment<SearchProductsFragment>() != null)
        assertEquals(0, tabNavController()!!.currentBackStack.value.count { it.destination.id == R.id.productsListFragment })

        searchField().setText("зонт")
        waitForText("По запросу «зонт» ничего не найдено")
    }

    @Test
    fun anUnknownBarcodeIsReportedAndTheNextScanIsTaken() {
        launchApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        tapTab(NavItem.CATALOG)
        click(findById<View>(R.id.barcode)!!)
        waitUntil("the scanner") { allViews().any { it is BarcodeView && it.isShown } }
        val scanner = allViews().filterIsInstance<BarcodeView>().last()
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        fun scan(code: String) = callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null))

        scan("4600000099999")
        waitForText("Штрихкод не распознан")
        assertTrue(shownFragment<ProductDetailsFragment>() == null)

        scan("4600000020401")
        waitUntil("the product card") { shownFragment<ProductDetailsFragment>() != null && hasText("Джинсы слим") }
    }
}
