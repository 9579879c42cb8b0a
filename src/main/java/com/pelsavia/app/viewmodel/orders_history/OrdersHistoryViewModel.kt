/*
 * Drives an order-history screen. loadOrderHistory collects use-case results with delayed retry,
 * turns successes into OrderItem groups posted to itemsFlow, and sends failures to processError.
 * Each OrderItem gets callbacks into this view model that either emit navigation directions or
 * push the order onto orderState for payment. resultListener reads a web-view result bundle and
 * reloads the history once payment succeeds. Loading is shown only on the first load, so later
 * reloads refresh the list without it.
 */
package com.pelsavia.app.viewmodel.orders_history

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.orders.LoadOrderHistoryUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.OrderLightDom
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.view.order_history.OrdersHistoryFragmentDirections
import com.pelsavia.app.viewmodel.orders_history.items.OrderItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class OrdersHistoryViewModel @Inject constructor(
    private val loadOrderHistoryUseCase: LoadOrderHistoryUseCase,
) : BaseViewModel() {

    val itemsFlow: LiveData<ViewEvent.Data<List<Group>?>> get() = _itemsMutableFlow
    /**
     * Starts as Data(null), so observers see a null list before any load, which differs from the
     * empty list posted after an Empty success.
     */
    private val _itemsMutableFlow = MutableLiveData<ViewEvent.Data<List<Group>?>>(ViewEvent.Data(null))

    /**
     * Cleared before collecting, so reloads from paymentSucceed skip showLoading.
     */
    private var isFirstLoad = true
    /**
     * No replay: an order emitted while nothing collects is dropped, not delivered later.
     */
    private val _orderState = MutableSharedFlow<ViewEvent.Data<OrderLightDom>>()
    val orderState: Flow<ViewEvent.Data<OrderLightDom>> get() = _orderState

    fun loadOrderHistory() {
        launchInVMScope {
            if (isFirstLoad) {
                showLoading()
                isFirstLoad = false
            }
            // Loading is hidden on every emission, failures included.
            loadOrderHistoryUseCase().delayedRetry().collect { result ->
                hideLoading()
                // An Empty success posts an empty list and returns early, so a "no orders" state
                // is rendered instead of leaving the initial null.
                if (result.isSuccess) {
                    (result.asSuccess() as? Result.Success.Empty)?.let {
                        if (result.isSuccess) {
                            processResult(emptyList())
                        }
                        return@collect
                    }

                    // Messages attached to a non-empty success are shown as top alerts only when
                    // their state is ErrorMessagesDom; the orders are still rendered below.
                    result
                        .asSuccess()
                        .messages
                        ?.let { messages ->
                            (messages.state as? ErrorMessagesDom)
                                ?.let { messageErrorAnalysis(it) }
                                ?.let { alertsTopSharedFlow.emit(it) }
                        }

                    if (result.isSuccess) {
                        processResult(result.asSuccess().value)
                    }
                } else {
                    processError(result.asFailure())
                }
            }
        }
    }

    fun loginClicked() {
        emit(OrdersHistoryFragmentDirections.actionOrderHistoryFragmentToNavAuthoFlowGraph())
    }

    fun resultListener(requestKey: String, bundle: Bundle) {
        if (requestKey == "WEB_VIEW_KEY " && bundle.get("successUrl") != null) {
            val customObject: WebViewArgs? = bundle.getParcelable("successUrl")
            // A non-null result in the successUrl args counts as a paid order and reloads the
            // list.
            if (customObject?.result != null) {
                paymentSucceed()

            }
            if (bundle.get("failUrl") != null) {
                val customBFailObject: WebViewArgs? = bundle.getParcelable("failUrl")
                customBFailObject?.result?.let {
                }
            }
        }
    }

    /**
     * Maps orders one-to-one to items; postValue allows posting from a background coroutine, and
     * only the latest pending value reaches observers.
     */
    internal fun processResult(reservations: List<OrderLightDom>) {
        val items = reservations.map {
            OrderItem(
                it,
                ::orderClicked,
                ::trackNumberClicked,
                ::payClicked
            )
        }
        _itemsMutableFlow.postValue(ViewEvent.Data(items))
    }

    internal fun orderClicked(orderId: Int) {
        emit(
            OrdersHistoryFragmentDirections.actionOrderHistoryFragmentToOrderDetailedFragment(
                orderId
            )
        )
    }

    internal fun trackNumberClicked(order: OrderLightDom) {
        emit(
            OrdersHistoryFragmentDirections.actionOrderHistoryFragmentToOrderTrackNumberFragment(
                order.trackNumber, order.trackUrl
            )
        )
    }

    internal fun payClicked(order: OrderLightDom) {
        // SharedFlow.emit suspends, so it must run inside a coroutine.
        launchMain {
            _orderState.emit(ViewEvent.Data(order))
        }
    }

    /**
     * Reuses the normal load; isFirstLoad is already false, so no loading indicator appears.
     */
    fun paymentSucceed() {
        loadOrderHistory()
    }
}
