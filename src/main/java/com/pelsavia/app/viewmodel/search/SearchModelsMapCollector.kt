/*
 * Adapts each upstream item into a successful list of search product data, built by the view model
 * from the item's hints, and forwards it downstream.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result

import com.pelsavia.app.models.search.SearchHintsDom
import com.pelsavia.app.models.search.SearchProductData

import kotlinx.coroutines.flow.FlowCollector

class SearchModelsMapCollector<T>(
    private val collector: FlowCollector<Result.Success.Value<List<SearchProductData>>>,
    private val viewModel: SearchProductsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is an unchecked cast, so a wrong item type fails only where the value is later
        // used.
        val result = value as Result<SearchHintsDom>
        // Each upstream item yields exactly one Success.Value, whatever the upstream result was.
        collector.emit(
            Result.Success.Value(
                viewModel.createSearchHintsProductData(with(viewModel) { result.getIfSuccess() })
            )
        )
    }
}
