/*
 * Builds the Groupie rows and groups shown as search hints. Product lists become sections of
 * RecentlyViewedProductItem rows, each string hint becomes its own row, and the other builders
 * wrap one value or none. Both section builders share one private mapping, so a product renders as
 * the same row in either section. No state is kept, so the builders can be called in any order.
 */
package com.pelsavia.app.utils.items.factory

import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.search.items.NotFoundTextItem
import com.pelsavia.app.view.search.items.PredictiveHintsItem
import com.pelsavia.app.view.search.items.ProductHintsSection
import com.pelsavia.app.view.search.items.ProductHintsSectionSecondPart
import com.pelsavia.app.view.search.items.ProductStringHintItem
import com.pelsavia.app.view.search.items.RecentlyViewedProductItem
import com.pelsavia.app.view.search.items.SeeAllResultsHintItem
import com.pelsavia.base.view.Item
import com.xwray.groupie.Group

object SearchProductsItemsFactory {

    fun createSearchHintProductsSection(products: List<ProductLightDom>): Group = ProductHintsSection(
        createRecentlyViewedProductItems(products)
    )

    fun createSearchHintProductsSectionSecondPart(products: List<ProductLightDom>): Group =
        ProductHintsSectionSecondPart(
        createRecentlyViewedProductItems(products)
    )

    /**
     * Maps one to one and keeps the order, so an empty list gives no rows.
     */
    fun createSearchHintProductStringItems(hints: List<String>): List<Item<*>> =
        hints.map { ProductStringHintItem(it) }


    /**
     * The listener takes Groupie's own Item type, which is not the Item<*> from
     * com.pelsavia.base.view that the builders return.
     */
    fun createSearchHintPredictiveItem(hints: List<String>, listener: (item: com.xwray.groupie.Item<*>) -> Unit): Item<*> =
        PredictiveHintsItem(hints, listener)


    private fun createRecentlyViewedProductItems(products: List<ProductLightDom>): List<Item<*>> =
        products.map { RecentlyViewedProductItem(it) }

    fun createNotFoundTextItem(text: String): Item<*> = NotFoundTextItem(text)

    fun createSeeAllResultsHintItem(): Item<*> = SeeAllResultsHintItem()
}
