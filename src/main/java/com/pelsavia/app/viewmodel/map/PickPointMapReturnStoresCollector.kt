/*
 * Applies store-list results to PickPointMapViewModel. baseModel handles loading, errors and
 * alerts, while viewModel receives the stores. A success replaces the stored list and rebuilds the
 * filters before publishing clusters, and a failure leaves the previous stores in place. Because
 * setStoresData suspends for a second, emit itself returns only after the clusters are set, so the
 * collecting flow waits as well.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every result, success or failure, first hides the base loading indicator. An empty success still
 * clears the previous stores.
 */
class PickPointMapReturnStoresCollector<T>(
    private val baseModel: BaseViewModel,
    private val viewModel: PickPointMapViewModel
): FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            baseModel.hideLoading()
            val data = value.asSuccess()
            when (data) {
                is Result.Success.Empty -> {
                    // An empty success goes through the same reset as a loaded list, only with
                    // nothing to add.
                    val stores = listOf<AvailableStoreDom>()
                    setStoresData(viewModel, stores)
                }
                else -> {
                    // Messages carried on a success are shown as top alerts, and the store list is
                    // still applied afterwards.
                    if (data.messages?.state is ErrorMessagesDom) {
                        baseModel.messageErrorAnalysis(data.messages?.state as ErrorMessagesDom)
                            ?.run {
                                baseModel.alertsTopSharedFlow.emit(this)
                            }
                    }
                    val stores = data.value as List<AvailableStoreDom>?
                    setStoresData(viewModel, stores!!)
                }
            }
        } else {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        }

    }

    private suspend fun setStoresData(
        viewModel: PickPointMapViewModel,
        stores: List<AvailableStoreDom>
    ) {
        // Filters are reset first so that proceedFilters rebuilds them only from this list.
        viewModel.filters.clear()
        // The list is refilled in place rather than replaced, so anything holding a reference to
        // it sees the new stores.
        viewModel.availableStores.clear()
        viewModel.availableStores.addAll(stores)
        // Runs after availableStores is refilled, so the filters and the list are built from the
        // same stores.
        viewModel.proceedFilters(stores)
        // Clusters change only after a 1000 ms suspend, so observers see them after
        // availableStores and filters already hold the new stores.
        delay(1000)
        // Every update from this collector sets false as the pair's second value.
        viewModel._clustersStore.value = Pair(stores, false)
    }

}
