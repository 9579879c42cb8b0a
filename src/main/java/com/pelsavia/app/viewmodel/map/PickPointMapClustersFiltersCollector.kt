/*
 * Collects store-list results after a filter change and updates the map's shared state. On success
 * it hides loading, clears viewModel.filters and replaces availableStores with the received list,
 * using an empty list for Empty. It then runs proceedFilters, waits one second and sets
 * _clustersStore to the list paired with false. It does not call setupScreenForFilters. Error
 * messages attached to a non-empty success become top alerts. A failure hides loading and is
 * passed to processError.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PickPointMapClustersFiltersCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: PickPointMapViewModel,
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        when {
            result.isSuccess -> {
                baseViewModel.hideLoading()

                when (val success = result.asSuccess()) {
                    is Result.Success.Empty -> {
                        val stores = emptyList<Nothing>()

                        // Filters are cleared before proceedFilters runs, so that call starts from
                        // an empty filter set.
                        viewModel.filters.clear()

                        viewModel.availableStores.clear()
                        viewModel.availableStores.addAll(stores)
                        viewModel.proceedFilters(stores)

                        // Show empty content
                        delay(1000L)
                        // This publishes the empty list directly. For example, an Empty result
                        // gives Pair(emptyList(), false).
                        viewModel._clustersStore.value = Pair(stores, false)
                    }

                    else -> {
                        // Only an ErrorMessagesDom state is analysed, and an alert is emitted only
                        // when messageErrorAnalysis returns non-null.
                        success.messages?.let { messages ->
                            if (messages.state is ErrorMessagesDom) {
                                baseViewModel.messageErrorAnalysis(messages.state as ErrorMessagesDom)
                                    ?.let {
                                        baseViewModel.alertsTopSharedFlow.emit(it)
                                    }
                            }
                        }
                        // Only the List type is checked at runtime; the elements are not.
                        @Suppress("UNCHECKED_CAST")
                        val stores = success.value as List<Nothing>

                        viewModel.filters.clear()

                        viewModel.availableStores.clear()
                        viewModel.availableStores.addAll(stores)
                        viewModel.proceedFilters(stores)

                        // Show default screen as stores is not empty
                        delay(1000L)
                        // Since emit suspends during the delay, _clustersStore changes at most
                        // once per second of collection.
                        viewModel._clustersStore.value = Pair(stores, false)
                    }
                }
            }

            else -> {
                // Hiding loading here as well keeps failures from leaving the loading state
                // active.
                baseViewModel.hideLoading()
                baseViewModel.processError(result.asFailure())
            }
        }
    }
}
