/*
 * Holds three lists for search hints: predictive strings, product strings and light products.
 */
package com.pelsavia.app.models.search

import com.pelsavia.app.models.products.ProductLightDom

data class SearchHintsDom(
    val predictiveHints: List<String>,
    val productHints: List<String>,
    val products: List<ProductLightDom>
)
