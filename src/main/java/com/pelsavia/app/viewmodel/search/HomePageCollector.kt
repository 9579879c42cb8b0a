/*
 * Collects a flow of Result values and turns each one into a screen update that appends a
 * SearchProductData.SearchProducts entry to the given items. That entry keeps only the
 * SearchProductsContentDom elements of the returned home content and drops other content types. On
 * a success, any ErrorMessagesDom message is analysed first, and a resulting alert is emitted
 * before the models. On failure, loading is hidden on the base view model and the failure goes to
 * its error processing.
 */
package com.pelsavia.app.viewmodel.search

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.SearchProductsContentDom
import com.pelsavia.app.models.search.SearchProductData
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class HomePageCollector<T>(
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
                    // Filtering this empty list means an Empty success appends a SearchProducts
                    // entry with no products.
                    val argumentsModels = mutableListOf<HomeContentDom>()
                    viewModel.emitModels(
                        items.plus(
                            SearchProductData.SearchProducts(
                                argumentsModels.filterIsInstance<SearchProductsContentDom>()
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

                    // For example, three content items of which two are SearchProductsContentDom
                    // give a SearchProducts entry with just those two, in their original order.
                    val argumentsModels = okResult.value as ArrayList<HomeContentDom>
                    viewModel.hideLoading()
                    viewModel.emitModels(
                        items.plus(
                            SearchProductData.SearchProducts(
                                argumentsModels.filterIsInstance<SearchProductsContentDom>()
                            )
                        )
                    )
                }
            }
        } else {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        }
    }
}
