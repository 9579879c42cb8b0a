/*
 * Holds the steps that the catalogue and search tests share, on a screen tall enough that a whole
 * listing is laid out at once. Each open step starts the app, goes through the catalog tab, and
 * waits for a text or fragment that proves its screen has loaded. The scanner step returns a
 * function that later feeds codes straight into the scanner screen's callback.
 */
package com.pelsavia.app.view.catalog

import android.view.View
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The base of the catalogue and search tests: a tall screen, so that a listing is laid out at once, and their steps. */
@Config(qualifiers = "w411dp-h2400dp")
abstract class CatalogSteps : AppTest() {

    /** Starts the app and opens the women's dresses from the catalog tab. */
    protected fun openDresses() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        clickText("Одежда")
        waitForText("Джинсы")
        clickText("Платья")
        // The ProductsListFragment together with the linen dress shows that the listing's items
        // have arrived.
        waitUntil("the dresses") { shownFragment<ProductsListFragment>() != null && hasText("Платье-рубашка льняное") }
    }

    /** Starts the app and opens the product search from the catalog tab. */
    protected fun openSearch() {
        launchApp()
        tapTab(NavItem.CATALOG)
        clickText("Поиск товаров")
        // «Популярные товары» shows that the search screen has loaded its starting content.
        waitForText("Популярные товары")
    }

    /** The search screen's query field. */
    protected fun searchField(): EditText = allViews().filterIsInstance<EditText>().last { it.isShown }

    /**
     * Starts the app and opens the catalog tab's barcode scanner, the camera allowed; scans a code as the scanner
     * library does, handing it to the callback the screen gave decodeContinuous.
     */
    protected fun openScanner(): (String) -> Unit {
        launchApp()
        // The camera permission is granted on Robolectric's application before the scanner opens,
        // so that no permission request comes up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        tapTab(NavItem.CATALOG)
        click(findById<View>(R.id.barcode)!!)
        waitUntil("the scanner") { allViews().any { it is BarcodeView && it.isShown } }
        val scanner = allViews().filterIsInstance<BarcodeView>().last()
        // The callback is read from BarcodeView's private field through reflection. If the field
        // is renamed, getDeclaredField throws NoSuchFieldException.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        // Each call of the returned function delivers one EAN-13 result, built with no raw bytes
        // and no result points.
        return { code -> callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null)) }
    }
}
