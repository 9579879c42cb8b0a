/*
 * Handles the result of loading one pickup point after a store item on the map is tapped. Loading
 * is hidden for every emission. A non-empty success that holds a store selects that store by id,
 * emits its card data wrapped in ViewEvent.Data, and then emits the store itself. A failure goes
 * to processError.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class AllPickPointMapOnClickItemStoreCollector<T>(
    val baseViewModel: BaseViewModel,
    val viewModel: AllPickPointMapViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Success -> baseViewModel.apply {
                hideLoading()
                when (value) {
                    // An empty success carries no store, so nothing is shown
                    is Result.Success.Empty -> Unit
                    // Error messages attached to a success are shown as top alerts
                    else -> {
                        if (value.messages?.state is ErrorMessagesDom) {
                            messageErrorAnalysis(value.messages?.state as ErrorMessagesDom)
                                ?.let { alertsTopSharedFlow.emit(it) }
                        }
                        // A null value, or a point with no store, is skipped without any event;
                        // the cast throws if the value is of some other type.
                        val result = (value.value as PickupPointDom?)?.store
                        result?.let {
                            viewModel.apply {
                                // The store is selected by id before the card and clicked-store
                                // events are emitted.
                                selectedStore(result.id)
                                _cardStoreMutableFlow.emit(ViewEvent.Data(createItemCites(result)))
                                _clickedStore.emit(result)
                            }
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
