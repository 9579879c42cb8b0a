package com.pelsavia.app.view.products.details

import android.net.Uri
import android.view.View
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The card's rules the jobs rest on: a sold-out product can't be ordered. */
@Config(qualifiers = "w411dp-h2400dp")
class ProductDetailsRulesTest : AppTest() {

    @Test
    fun aSoldOutProductOffersNothingToOrder() {
        launchApp { data = Uri.parse("https://shop.example/product/113.html") }
        waitUntil("the card") { shownFragment<ProductDetailsFragment>() != null && hasText("Сумка кросс-боди") }
        settle()

        assertTrue(hasText("Нет в наличии"))
        click(findById<View>(R.id.add_to_cart)!!.findViewById(R.id.ll_button))
        settle(1000)
        assertEquals(null, shownFragment<SizeSelectInProductDetailFragment>())
        assertEquals(0, server.account(accessToken()!!)!!.getAsJsonArray("cart").size())
    }
}
