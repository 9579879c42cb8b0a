/*
 * Collects a flow of Result values and turns each one into a screen update. On success it hides
 * loading and emits the given items plus one SearchProductData.EmptySearchProducts entry built
 * from the returned home content. Before emitting, any ErrorMessagesDom message on the success is
 * analysed, and an alert is emitted on the top alert flow if the analysis yields one. On failure
 * it hides loading and hands the failure to the base view model's error processing.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.search.SearchProductData
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class EmptyHomePageCollector<T>(
    private val baseModel: BaseViewModel,
    private val viewModel: SearchProductsViewModel,
    private val items: List<SearchProductData>,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            val okResult = value.asSuccess()
            when (okResult) {
                is Result.Success.Empty -> {
                    viewModel.hideLoading()
                    viewModel.emitModels(
                        items.plus(
                            SearchProductData.EmptySearchProducts(
                                mutableListOf()
                            )
                        )
                    )
                }

                else -> {
                    okResult.messages?.state?.let {
                        if (it is ErrorMessagesDom) {
                            baseModel.messageErrorAnalysis(it)?.let { error ->
                                baseModel.alertsTopSharedFlow.emit(error)
                            }
                        }
                    }

                    val result = okResult.value as ArrayList<HomeContentDom>
                    viewModel.hideLoading()
                    viewModel.emitModels(items.plus(SearchProductData.EmptySearchProducts(result)))
                }
            }
        } else {
            // Failures use baseModel for hiding loading, while both success branches use
            // viewModel.
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        }
    }
}
