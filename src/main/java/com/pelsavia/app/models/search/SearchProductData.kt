/*
 * Closed set of search result variants, each carrying its own payload: hint strings, light
 * products, search content entries or the query that found nothing. Because the class is sealed, a
 * when over it can cover every variant without an else branch.
 */
package com.pelsavia.app.models.search

import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.SearchProductsContentDom
import com.pelsavia.app.models.products.ProductLightDom

sealed class SearchProductData {

    /**
     * A singleton, since it carries no data, so it is matched by identity rather than by type.
     */
    object SeeAllResultsHint : SearchProductData()

    class PredictiveHints(val hints: List<String>) : SearchProductData()

    class ProductHints(val products: List<ProductLightDom>) : SearchProductData()

    class ProductStringHints(val hints: List<String>) : SearchProductData()

    class RecentlyViewedProducts(val products: List<ProductLightDom>) : SearchProductData()

    class PopularProducts(val products: List<ProductLightDom>) : SearchProductData()

    class SearchProducts(val products: List<SearchProductsContentDom>) : SearchProductData()

    class NotFoundTitle(val query: String) : SearchProductData()

    class NotFoundRecentlyViewedProducts(val products: List<ProductLightDom>) :
        SearchProductData()

    class EmptySearchProducts(
        val content: List<HomeContentDom>
    ) : SearchProductData()
}
