/*
 * Collects pickup-point load results for the map screen. Both branches hide the base model's
 * loading. A success may first raise an alert from its error messages, then passes its point list
 * to setStoresData, while a failure goes to processError. setStoresData replaces the view model's
 * stores, points, filters and cluster state in one pass.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class PickPointMapViewModelClustersCollector4<T>(
    private val baseModel: BaseViewModel,
    private val viewModel: PickPointMapViewModel
): FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            baseModel.hideLoading()
            val data = value.asSuccess()
            when (data) {
                is Result.Success.Empty -> {
                    val pickupPoints = listOf<PickupPointDom>()
                    setStoresData(viewModel, pickupPoints)
                }
                else -> {
                    if (data.messages?.state is ErrorMessagesDom) {
                        baseModel.messageErrorAnalysis(data.messages?.state as ErrorMessagesDom)
                            ?.run {
                                baseModel.alertsTopSharedFlow.emit(this)
                            }
                    }
                    val pickupPoints = data.value as List<PickupPointDom>?
                    setStoresData(viewModel, pickupPoints!!)
                }
            }
        } else {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
        }

    }

    private suspend fun setStoresData(
        viewModel: PickPointMapViewModel,
        pickupPoints: List<PickupPointDom>
    ) {
        viewModel.hideLoading()
        val stores = pickupPoints.map { it.store }
        // Clearing before addAll leaves availableStores holding only this result's stores, not a
        // merge with earlier loads.
        viewModel.availableStores.clear()
        viewModel.availableStores.addAll(stores)
        viewModel.pickUpPoint = pickupPoints

        viewModel.proceedFilters(stores)
        viewModel._clustersStore.value = Pair(stores, false)
    }

}
