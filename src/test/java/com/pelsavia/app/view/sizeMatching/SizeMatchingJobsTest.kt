/*
 * Opens a product card by deep link on a tall screen and then walks its size tables. The women's
 * list shows first and the men's tab replaces it. One table opens in a bottom sheet, and one
 * measurement's answer is expanded while the table itself stays shown.
 */
package com.pelsavia.app.view.sizeMatching

import android.net.Uri
import android.view.View
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.view.products.details.ProductDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The size tables, from the card's "Подобрать размер", with the women's and men's tables and a table's FAQ. */
@Config(qualifiers = "w411dp-h2400dp")
class SizeMatchingJobsTest : AppTest() {

    @Test
    fun readsASizeTableAndItsAnswers() {
        // The deep link goes straight to product 101's card, so the test needs no catalogue
        // navigation.
        launchApp { data = Uri.parse("https://shop.example/product/101.html") }
        waitUntil("the card") { shownFragment<ProductDetailsFragment>() != null && hasText("Подобрать размер") }

        clickText("Подобрать размер")
        waitUntil("the women's tables") { shownFragment<SizeMatchingFragment>() != null && hasText("сарафаны") }

        clickText("Мужчинам")
        // Checking that the women's entry is gone shows the tab swapped the lists rather than
        // adding to them.
        waitUntil("the men's tables alone") { hasText("сорочки") && !hasText("сарафаны") }

        clickText("сорочки")
        waitUntil("the table sheet") { shownFragment<SizeTableBottomSheet>() != null && hasText("Рубашки и сорочки") }
        clickText("Длина рукава")
        waitForText("Измерительную ленту приложите к верхней точке плеча")
        assertTrue(findById<View>(R.id.sizesTable)!!.isShown)
    }
}
