/*
 * Loads the user's reservations, shows them as list items and handles the cancel and shop taps on
 * each item. loadReservations collects the load use case and passes each successful list to
 * processResult, which stores it and posts rebuilt items to itemsFlow. A cancel tap first emits a
 * modal confirmation, and only its first action runs cancelReserve. cancelReserve calls the delete
 * use case, marks the matching stored reservation cancelled and reposts the list, so it relies on
 * an earlier successful load.
 */
package com.pelsavia.app.viewmodel.reservations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.catalog.DeleteReserveUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadReservedProductsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.view.reservations.ReservationsFragmentDirections
import com.pelsavia.app.viewmodel.reservations.items.ReservationItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject

class ReservationsViewModel
@Inject
constructor(
    private val loadReservationsUseCase: LoadReservedProductsUseCase,
    private val deleteReserveUseCase: DeleteReserveUseCase,
) : BaseViewModel() {

    // Set only by processResult and read by cancelReserve; if no load has succeeded yet, that read
    // throws UninitializedPropertyAccessException.
    private lateinit var reservations: List<ReserveDom>

    // Starts as Data(null), so observers get a value before any load, and null can be told apart
    // from an empty reservation list.
    private val _itemsMutableFlow: MutableLiveData<ViewEvent.Data<List<Group>?>> =
        MutableLiveData(ViewEvent.Data(null))
    val itemsFlow: LiveData<ViewEvent.Data<List<Group>?>> = _itemsMutableFlow

    fun loadReservations() {
        launchInVMScope {
            showLoading()
            loadReservationsUseCase()
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    // On failure the current list stays as it is and only processError runs.
                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                    } else {
                        val success = result.asSuccess()
                        // A successful result can still carry messages; only an ErrorMessagesDom
                        // state becomes a top alert, and the data below is shown anyway.
                        if (success !is Result.Success.Empty) {
                            val state = success.messages?.state
                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(state)?.let { alertMessages ->
                                    alertsTopSharedFlow.emit(alertMessages)
                                }
                            }
                        }
                        processResult(success.value)
                    }
                }
        }
    }

    fun loginClicked(){
        emit(ReservationsFragmentDirections.actionReservationsFragmentToNavAuthoFlowGraph())

    }

    // Every call rebuilds all items; each item keeps references to this ViewModel's click
    // handlers. postValue lets this run off the main thread.
    private fun processResult(reservations: List<ReserveDom>) {
        this.reservations = reservations
        val items =
            reservations.map { reserve ->
                ReservationItem(reserve, ::cancelReserveClicked, ::shopClicked)
            }
        _itemsMutableFlow.postValue(ViewEvent.Data(items))
    }

    // Nothing is cancelled here; the user must confirm in the alert first.
    private fun cancelReserveClicked(reserveId: Int) {
        launchInVMScope {
            alertsSharedFlow.emit(createAlertParamsForCancel(reserveId))
        }
    }

    // The map gets a list holding only this reservation's store and an empty second list.
    private fun shopClicked(reserve: ReserveDom) {
        emit(
            ReservationsFragmentDirections.actionReservationsFragmentToMapFragment(
                -1, AvailableCitesMapDom(listOf(reserve.store), listOf())
            )
        )
    }

    // The second action's callback is empty, so that choice cancels nothing.
    private fun createAlertParamsForCancel(reserveId: Int): AlertParams =
        AlertParams(
            title =  getString(R.string.cancel_reservation_title),
            type = AlertType.Modal,
            firstAction =
            AlertAction(getString(R.string.cancel_1)) { cancelReserve(reserveId) },
            secondAction =
            AlertAction(getString(R.string.dont_cancel)) { },
        )

    private fun cancelReserve(reserveId: Int) {
        launchInVMScope {
            showLoading()
            deleteReserveUseCase(reserveId.toString())
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                    } else {
                        val success = result.asSuccess()
                        if (success !is Result.Success.Empty) {
                            val state = success.messages?.state
                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(state)?.let { alertMessages ->
                                    alertsTopSharedFlow.emit(alertMessages)
                                }
                            }
                        }
                        // Mark the cancelled reservation locally and refresh the list
                        reservations = reservations.map { reserve ->
                            if (reserve.id == reserveId) reserve.isCancelled = true
                            reserve
                        }
                        // The map sets isCancelled on the same objects and returns them, so with
                        // stored ids [3, 7] and reserveId 7, only 7 changes, but both items are
                        // rebuilt and reposted.
                        processResult(reservations)
                    }
                }
        }
    }
}
