/*
 * Drives two brand flows through the launched app: each test starts with launchApp, then only
 * taps, types and waits on what the screens show. The first goes from the catalog tab to the brand
 * list, opens one brand's products, goes back, and narrows the brand search by typed text. The
 * second reaches one store's brand list through a deep link and a pin on the store map. Every tap
 * is preceded by a wait, because each screen fills in only after its server reply.
 */
package com.pelsavia.app.view.brands

import android.widget.EditText
import android.widget.TextView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.products.list.ProductsListFragment
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The brands against the replacement server: from the catalog tab the segment's brands, a brand's products,
 * the brand search; from a store's card on the store map the brands of that store.
 */
@Config(qualifiers = "w411dp-h2400dp")
class BrandsJobsTest : AppTest() {

    @Test
    fun browsesABrandsProductsAndFindsAnotherBrand() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        // The catalogue's "Бренды" row (a content block below bears the same title)
        click(allViews().first { it is TextView && it.isShown && it.text.toString() == "Бренды" })
        // Both brands must be listed here, so that the later check that the search hides Velora
        // means something.
        waitUntil("the brands") { shownFragment<BrandsListFragment>() != null && hasText("Nordwind") && hasText("Velora") }

        clickText("Velora")
        // The cross-body bag must show and the skinny jeans must not, since the jeans are
        // Nordwind's; this proves the listing is narrowed to the tapped brand.
        waitUntil("Velora's products") {
            shownFragment<ProductsListFragment>() != null && hasText("Сумка кросс-боди") && !hasText("Джинсы скинни")
        }

        pressBack()
        waitUntil("the brands") { shownFragment<BrandsListFragment>() != null }
        clickText("Поиск")
        waitUntil("the brand search") { shownFragment<SearchBrandsFragment>() != null }
        // The search field is taken as the last shown EditText, which belongs to the newest screen
        // on top.
        allViews().filterIsInstance<EditText>().last { it.isShown }.setText("nord")
        waitUntil("the brand found") { hasText("Nordwind") && !hasText("Velora") }
        clickText("Nordwind")
        waitUntil("Nordwind's products") { shownFragment<ProductsListFragment>() != null && hasText("Джинсы скинни") }
    }

    @Test
    fun listsTheBrandsOfAStoreFromItsCardOnTheStoreMap() {
        launchApp()
        openDeepLink("shop://shops")
        waitForText("ТЦ «Европейский»")
        // The tap on the pin's point is repeated inside waitUntil until it succeeds, because the
        // map may not hold its placemarks yet when the store's name first appears.
        waitUntil("the store's pin to tap") { findById<MapView>(R.id.map_view)!!.map.tapPlacemark(Point(55.7447, 37.5659)) }
        waitForText("Бренды в магазине")
        clickText("Бренды в магазине")
        // The brands asked by the store's code: those in stock at the store alone
        waitUntil("the store's brands") {
            shownFragment<BrandsListFragment>()?.requireArguments()?.getString("shopCode") == "S02" && hasText("Velora")
        }
        // Terra and Sportline must show while Nordwind and Arctica must not, so the list is the
        // store's stock and not every brand.
        assertTrue(hasText("Terra") && hasText("Sportline") && !hasText("Nordwind") && !hasText("Arctica"))
    }
}
