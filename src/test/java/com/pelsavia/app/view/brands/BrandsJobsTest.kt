package com.pelsavia.app.view.brands

import android.widget.EditText
import android.widget.TextView
import com.pelsavia.app.AppTest
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.products.list.ProductsListFragment
import org.junit.Test
import org.robolectric.annotation.Config

/** Part C's brands job from the catalog tab against the replacement server: the segment's brands, a brand's products, the brand search. */
@Config(qualifiers = "w411dp-h2400dp")
class BrandsJobsTest : AppTest() {

    @Test
    fun browsesABrandsProductsAndFindsAnotherBrand() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        // The catalogue's "Бренды" row (a content block below bears the same title)
        click(allViews().first { it is TextView && it.isShown && it.text.toString() == "Бренды" })
        waitUntil("the brands") { shownFragment<BrandsListFragment>() != null && hasText("Nordwind") && hasText("Velora") }

        clickText("Velora")
        waitUntil("Velora's products") {
            shownFragment<ProductsListFragment>() != null && hasText("Сумка кросс-боди") && !hasText("Джинсы скинни")
        }

        pressBack()
        waitUntil("the brands") { shownFragment<BrandsListFragment>() != null }
        clickText("Поиск")
        waitUntil("the brand search") { shownFragment<SearchBrandsFragment>() != null }
        allViews().filterIsInstance<EditText>().last { it.isShown }.setText("nord")
        waitUntil("the brand found") { hasText("Nordwind") && !hasText("Velora") }
        clickText("Nordwind")
        waitUntil("Nordwind's products") { shownFragment<ProductsListFragment>() != null && hasText("Джинсы скинни") }
    }
}
