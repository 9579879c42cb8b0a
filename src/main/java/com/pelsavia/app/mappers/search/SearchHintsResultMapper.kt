/*
 * Converts a search hints response into SearchHintsDom. Predictive and product hints are passed
 * through unchanged, and each product is converted by ProductLightMapper.
 */
package com.pelsavia.app.mappers.search

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.search.SearchHintsDom
import com.pelsavia.app.remote.models.responses.search.SearchHintsResponse
import javax.inject.Inject

class SearchHintsResultMapper @Inject constructor(
    private val productLightMapper: ProductLightMapper
) : ResultMapper<SearchHintsResponse, SearchHintsDom>() {
    /**
     * A null response gives a SearchHintsDom whose three lists are all empty, and the result is
     * never null.
     */
    override fun mapSuccessResult(src: SearchHintsResponse?): SearchHintsDom {
        return SearchHintsDom(
            predictiveHints = src?.predictiveHints ?: emptyList(),
            productHints = src?.productHints ?: emptyList(),
            products = (src?.products ?: emptyList()).map { productLightMapper.map(it) }
        )
    }
}
