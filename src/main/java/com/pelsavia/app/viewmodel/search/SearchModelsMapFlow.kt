/*
 * Exposes an untyped source flow as a flow of search product data by routing each source item
 * through SearchModelsMapCollector.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result

import com.pelsavia.app.models.search.SearchProductData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchModelsMapFlow(
    private val flow: Flow<Any>,
    private val viewModel: SearchProductsViewModel
) : Flow<Result.Success.Value<List<SearchProductData>>> {
    /**
     * Each call to collect collects the source flow again with a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Result.Success.Value<List<SearchProductData>>>) {
        flow.collect(
            SearchModelsMapCollector(collector, viewModel)
        )
    }
}
