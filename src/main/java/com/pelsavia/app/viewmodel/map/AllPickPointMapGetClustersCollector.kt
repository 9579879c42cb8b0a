/*
 * Feeds map pickup-point results into the AllPickPointMapViewModel it is given. Every emission
 * first hides loading on baseViewModel. A data success replaces the logos, availableStores and
 * cluster state and then runs the filters. An empty success clears the stores to an empty cluster
 * list, and a failure is passed to processError. Any ErrorMessagesDom attached to a success
 * becomes a top alert before the data is applied.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import com.pelsavia.app.models.cart.PickupPointDataDom
import com.pelsavia.app.models.cart.PickupPointForMapDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class AllPickPointMapGetClustersCollector<T>(val baseViewModel: BaseViewModel, val viewModel: AllPickPointMapViewModel) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Success -> baseViewModel.apply {
                hideLoading()
                when (value) {
                    // An empty success carries no value of its own
                    is Result.Success.Empty -> {
                        viewModel.apply {
                            hideLoading()
                            // The cluster state is reset to an empty list with the flag false, so
                            // stores from an earlier result do not stay in it.
                            val allStores = mutableListOf<PickupPointDataDom>()
                            availableStores.clear()
                            _clustersStore.value = Pair(first = allStores, second = false)
                        }
                    }
                    // Error messages attached to a success are shown as top alerts
                    else -> {
                        if (value.messages?.state is ErrorMessagesDom) {
                            messageErrorAnalysis(value.messages?.state as ErrorMessagesDom)
                                ?.let { alertsTopSharedFlow.emit(it) }
                        }
                        // This unchecked cast throws if the success value is not a
                        // PickupPointForMapDom, so T must be that type for this branch.
                        val result = value.value as PickupPointForMapDom
                        viewModel.apply {
                            hideLoading()
                            // The cluster list is a separate copy from availableStores, which is
                            // cleared and refilled below; for example, three points in the result
                            // give three entries in each.
                            val allStores = mutableListOf<PickupPointDataDom>()
                            result.points.forEach { store -> allStores.add(store) }
                            logos = result.logos
                            availableStores.clear()
                            availableStores += result.points
                            pickUpPoint = pickUpPoint + result
                            _clustersStore.value = Pair(first = allStores, second = false)
                            // Filters run last, after the logos, stores and clusters have been set
                            // from this result.
                            proceedFilters(result)
                        }
                    }
                }
            }

            is Result.Failure<*> -> baseViewModel.apply {
                hideLoading()
                processError(value)
            }
        }
    }
}
