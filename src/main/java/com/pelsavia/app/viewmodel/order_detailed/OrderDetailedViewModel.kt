/*
 * Drives the detail screen for one order whose id comes in through assisted injection.
 * loadOrderDetailed fetches the order. On success, proceedOrder turns it into a title/subtitle
 * pair and an ordered list of Groupie rows, both posted to LiveData. On failure it emits an alert
 * on orderNotFoundFlow and navigates to order history. Buttons in the rows call back into the
 * *Clicked methods, which emit navigation directions, push the order to orderState for payment, or
 * raise a cancel confirmation whose confirm action runs cancelOrder. Both the payment result and a
 * successful cancel either refetch the order or rebuild the rows from a returned order.
 */
package com.pelsavia.app.viewmodel.order_detailed

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.orders.CancelOrderUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderDetailedUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.getFormatDataYYYmmDD
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.order_detailed.OrderDetailedFragmentDirections
import com.pelsavia.app.viewmodel.order_detailed.items.OrderButtonItem
import com.pelsavia.app.viewmodel.order_detailed.items.OrderCustomerInfoItem
import com.pelsavia.app.viewmodel.order_detailed.items.OrderDeliveryInfoItem
import com.pelsavia.app.viewmodel.order_detailed.items.OrderInfoItem
import com.pelsavia.app.viewmodel.order_detailed.items.OrderProductItem
import com.pelsavia.app.viewmodel.order_detailed.items.OrderStatusItem
import com.pelsavia.app.viewmodel.order_detailed.items.OrderSummaryInfoItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The order id is the only runtime argument; the use cases and the return helper come from the
 * dependency graph.
 */
@OptIn(ExperimentalStdlibApi::class)
class OrderDetailedViewModel @AssistedInject constructor(
    @Assisted private val id: Int,
    private val loadOrderDetailedUseCase: LoadOrderDetailedUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val orderReturnHelper: OrderReturnHelper
) : BaseViewModel() {
    /**
     * Implemented by Dagger; provideFactory wraps it so the id can be passed next to the injected
     * dependencies.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(id: Int): OrderDetailedViewModel
    }

    companion object {
        const val KEY_ORDER_ID = "orderId"

        /**
         * The returned factory ignores modelClass and always builds an OrderDetailedViewModel for
         * the given id, so callers must request exactly that class for the unchecked cast to hold.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            id: Int
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(id) as T
            }
        }
    }

    /**
     * Starts as ViewEvent.Data(null), so observers get an empty state before the first load; only
     * proceedOrder replaces it with a built row list.
     */
    private val _itemsMutableFlow: MutableLiveData<ViewEvent.Data<List<Group>?>> =
        MutableLiveData(ViewEvent.Data(null))
    val itemsFlow: LiveData<ViewEvent.Data<List<Group>?>>
        get() = _itemsMutableFlow

    /**
     * First is the formatted order number; second is the creation date, or an empty string when
     * parsing fails.
     */
    private val _titleSubtitleMutableFlow: MutableLiveData<Pair<String, String?>> =
        MutableLiveData()

    val titleSubtitleFlow: LiveData<Pair<String, String?>>
        get() = _titleSubtitleMutableFlow

    /**
     * A MutableSharedFlow with no replay, so an order emitted by payClicked reaches only
     * collectors subscribed at that moment.
     */
    private val _orderState: MutableSharedFlow<ViewEvent.Data<OrderDom>> =
        MutableSharedFlow()

    val orderState: Flow<ViewEvent.Data<OrderDom>>
        get() = _orderState

    /**
     * No replay: the not-found alert is delivered only to collectors active when loading fails.
     */
    private val _orderNotFoundFlow: MutableSharedFlow<AlertParams?> =
        MutableSharedFlow()

    val orderNotFoundFlow: Flow<AlertParams?>
        get() = _orderNotFoundFlow

    /**
     * Each call launches a new coroutine, so the payment result and an empty cancel result both
     * refetch and rebuild the whole screen through this path.
     */
    fun loadOrderDetailed() {
        launchInVMScope {
            showLoading()
            // The use case takes the id as a string, and every collected result hides the loading
            // indicator before branching.
            loadOrderDetailedUseCase(id.toString())
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    if (result.isSuccess) {
                        proceedOrder(result.asSuccess().value)
                    } else {
                        // The alert is emitted before the navigation to order history, so it is
                        // sent while this screen is still the source.
                        _orderNotFoundFlow.emit(
                            createAlertForError(
                                result.asFailure()
                            )
                        )
                        emit(
                            OrderDetailedFragmentDirections
                                .actionOrderDetailedFragmentToOrderHistoryFragment()
                        )
                    }
                }
        }
    }

    /**
     * Only the successUrl payload leads to an action: when its WebViewArgs has a non-null result,
     * the order is reloaded.
     */
    fun resultListener(requestKey: String, bundle: Bundle) {
        if (requestKey == "WEB_VIEW_KEY " && bundle.get("successUrl") != null) {
            bundle.getParcelable<WebViewArgs>("successUrl")?.let {
                if (it.result != null) {
                    paymentSucceed()
                }
            }
            if (bundle.get("failUrl") != null) {
                bundle.getParcelable<WebViewArgs>("failUrl")?.let {
                    if (it.result != null) {
                    }
                }
            }
        }
    }

    /**
     * Refetches the order so that its status, paid flag and buttons follow the server state after
     * payment.
     */
    fun paymentSucceed() {
        loadOrderDetailed()
    }

    /**
     * Both LiveData values are set with postValue, so this can run on whatever dispatcher the
     * collecting coroutine uses.
     */
    internal fun proceedOrder(order: OrderDom) {
        _titleSubtitleMutableFlow.postValue(
            Pair(
                String.format(
                    getString(R.string.order_number),
                    order.orderNumber
                ),
                try {
                    // ISO_OFFSET_DATE_TIME needs a date, time and offset in creationDate;
                    // LocalDate keeps only the date, which is shown as day.month and a two-digit
                    // year. Any parse failure is caught and yields an empty subtitle instead of
                    // stopping the build.
                    LocalDate.parse(order.creationDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                        .format(
                            DateTimeFormatter.ofPattern(
                                "dd.MM.yy",
                                Locale.getDefault()
                            )
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            )
        )

        // Rows are added top to bottom in display order: status, products, delivery, customer,
        // payment, confirmation, comment, summary, then the buttons.
        val list = mutableListOf<Group>().apply {
            add(OrderStatusItem(order.status, order.statusComment))
            val items =
                order.products.map {
                    // The purchased badge shows only for canceled or received orders; the lambda
                    // navigates to product details with the tapped product's id.
                    OrderProductItem(
                        product = it,
                        needToShowPurchasedBadge = order.status == "canceled" ||
                                order.status == "received",
                        { productId: String ->
                            emit(
                                OrderDetailedFragmentDirections
                                    .actionOrderDetailedFragmentToProductDetailsFragment(productId)
                            )
                        }
                    )
                }
            this.addAll(items)

            add(VerticalSpaceItem(sizeInDp = 8))

            //Delivery Info
            when (order.deliveryType) {
                "pickup" -> {
                    // The pickup date must be in yyyy-MM-dd form and is shown with Russian month
                    // names; on a parse failure only the prefix text and a trailing space remain.
                    // A deliveryType other than pickup or delivery adds no delivery row, but the
                    // spacer after it is still added.
                    OrderDeliveryInfoItem(
                        deliveryType = getString(R.string.Pickup),
                        deliveryAddress = order.pickupData.store.address,
                        deliveryDate = getString(R.string.aprox_delivery_date) + " " + try {
                            LocalDate.parse(
                                order.pickupData.deliveryTime,
                                DateTimeFormatter.ofPattern("yyyy-MM-dd")
                            )
                                .format(DateTimeFormatter.ofPattern("dd MMMM", Locale("ru")))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        },
                        pickupInfo = order.pickupInfo,
                        showPickupInfo = order.pickupInfo.isNotEmpty()
                    )
                }
                "delivery" -> {
                    // replace swaps every hyphen in the time slot, so "10:00-14:00" becomes "10:00
                    // до 14:00".
                    OrderDeliveryInfoItem(
                        deliveryType = getString(R.string.delivery_by_courier),
                        deliveryAddress = order.delivery.address.showFormatAddress(),
                        deliveryDate = "${
                            order.delivery.dateSlot.getFormatDataYYYmmDD()
                        } c ${
                            order.delivery.timeSlot.replace("-", " до ")
                        }",
                        pickupInfo = "",
                        showPickupInfo = false
                    )
                }
                else -> null
            }?.let { add(it) }

            add(VerticalSpaceItem(sizeInDp = 32))

            //Customer Info
            add(OrderCustomerInfoItem(order.customer))

            add(VerticalSpaceItem(sizeInDp = 32))

            //Payment
            add(
                OrderInfoItem(
                    title = getString(R.string.payment),
                    info = order.paymentType.name
                )
            )

            add(VerticalSpaceItem(sizeInDp = 32))


            // Any other confirmation type gives empty info text; the row itself depends only on
            // the remote flag below.
            val orderConfirmationTypeText = when (order.orderConfirmationType) {
                "call" -> getString(R.string.call_from_operator)
                "email" -> getString(R.string.e_mail_confirmation)
                else -> ""
            }
            // The confirmation row and its spacer appear only when remote config turns the feature
            // on.
            if (RemoteConfigServiceFacade.get().orderConfirmationIsOn) {
                add(
                    OrderInfoItem(
                        title = getString(R.string.confirmation_order),
                        info = orderConfirmationTypeText
                    )
                )
                add(VerticalSpaceItem(sizeInDp = 32))
            }

            //Comment
            if (order.userComment.isNotEmpty()) {
                // The row and its spacer are added only for a non-empty user comment.
                add(
                    OrderInfoItem(
                        title = getString(R.string.comment),
                        info = order.userComment
                    )
                )
                add(VerticalSpaceItem(sizeInDp = 32))
            }

            //Summary
            add(OrderSummaryInfoItem(order.products.size, order.price))

            // The Pay button needs all three conditions: registered status, a payment type id in
            // the list below, and an unpaid order. For example, a registered, unpaid order whose
            // payment type id is not in the list gets no Pay button.
            val isRegistered = order.status == "registered"
            val isPayment =
                order.paymentType.id in listOf(
                    "card_in_app",
                    "apple_pay",
                    "google_pay",
                    "sbp",
                    "halva",
                )
            if (isRegistered && isPayment && !order.isPaid) {
                add(VerticalSpaceItem(sizeInDp = 8))
                add(
                    OrderButtonItem(
                        order,
                        1,
                        getString(R.string.pay),
                        ::payClicked
                    )
                )
            }

            // Cancellability comes straight from the order's own flag, not from its status.
            if (order.canBeCancelled) {
                add(VerticalSpaceItem(sizeInDp = 8))
                add(
                    OrderButtonItem(
                        order,
                        0,
                        getString(R.string.cancel_order),
                        ::cancelOrderClicked
                    )
                )
            }

            // Tracking is offered only while the status is delivery and the order goes by courier,
            // never for pickup orders.
            if (order.status == "delivery" && order.deliveryType == "delivery") {
                add(VerticalSpaceItem(sizeInDp = 8))
                add(
                    OrderButtonItem(
                        order,
                        1,
                        getString(R.string.track_order),
                        ::trackOrderClicked
                    )
                )
            }

            // Return needs a received status and the remote return flag; either missing hides the
            // button.
            if (order.status == "received" &&
                RemoteConfigServiceFacade.get().returnIsOn
            ) {
                add(VerticalSpaceItem(sizeInDp = 8))
                add(
                    OrderButtonItem(
                        order,
                        1,
                        getString(R.string.return_),
                        ::returnClicked
                    )
                )
            }

            // The refund info button is added for every order, whatever its status.
            add(VerticalSpaceItem(sizeInDp = 8))
            add(
                OrderButtonItem(
                    order,
                    0,
                    getString(R.string.return_info),
                    ::returnInfoClicked
                )
            )

            add(VerticalSpaceItem(sizeInDp = 120))
        }

        // Wrapping in ViewEvent.Data gives itemsFlow observers a non-null list after the first
        // successful build.
        _itemsMutableFlow.postValue(ViewEvent.Data(list))
    }

    /**
     * clear() runs before orderId is assigned, so the id is the last value written to the helper
     * before navigating to return type selection.
     */
    internal fun returnClicked(order: OrderDom) {
        orderReturnHelper.clear()
        orderReturnHelper.orderId = order.id
        emit(
            OrderDetailedFragmentDirections
                .actionOrderDetailedFragmentToPurchaseReturnsSelectType()
        )
    }

    /**
     * The order goes to orderState from a main-dispatcher coroutine; with no replay, it is lost if
     * nothing is collecting.
     */
    internal fun payClicked(order: OrderDom) {
        launchMain {
            _orderState.emit(ViewEvent.Data(order))
        }
    }

    /**
     * The track number and tracking URL are passed as navigation arguments, as they are on the
     * order.
     */
    internal fun trackOrderClicked(order: OrderDom) {
        emit(
            OrderDetailedFragmentDirections
                .actionOrderDetailedFragmentToOrderTrackNumberFragment(
                    order.trackNumber,
                    order.trackUrl
                )
        )
    }

    /**
     * Nothing is cancelled here; the popup's confirm action is what calls cancelOrder.
     */
    internal fun cancelOrderClicked(order: OrderDom) {
        launchInVMScope {
            alertsSharedFlow.emit(createAlertParamsForCancel(order.id))
        }
    }

    internal fun returnInfoClicked(order: OrderDom) {
        emit(
            OrderDetailedFragmentDirections
                .actionOrderDetailedFragmentToRefundsInfoFragment()
        )
    }

    /**
     * Reached only from the confirmation popup. Shows loading, sends the request and then handles
     * one of three outcomes for each result.
     */
    private fun cancelOrder(orderId: Int) {
        launchInVMScope {
            showLoading()
            // The request map carries the numeric id under the order_id key.
            cancelOrderUseCase(mapOf("order_id" to orderId))
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    // On failure, the error goes to processError and the screen is left as it was.
                    if (!result.isSuccess) {
                        processError(result.asFailure())
                    } else {

                        // An Empty success refetches the order. A success with a value may carry
                        // messages whose state, when it is an ErrorMessagesDom, becomes alert
                        // params via messageErrorAnalysis; a null result shows no alert. The rows
                        // are then rebuilt from the returned order.
                        when (val value = result.asSuccess()) {
                            is Result.Success.Empty -> {
                                loadOrderDetailed()
                            }
                            else -> {
                                val alertParams = (value.messages?.state as? ErrorMessagesDom)?.let {
                                    messageErrorAnalysis(it)
                                }

                                alertParams?.let {
                                    alertsTopSharedFlow.emit(alertParams)
                                }
                                proceedOrder(value.value)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The first action captures orderId and runs cancelOrder. The second action is empty, so
     * dismissing leaves the order untouched.
     */
    private fun createAlertParamsForCancel(orderId: Int): AlertParams =
        AlertParams(
            title = "Отменить заказ?",
            firstAction = AlertAction("Отменить") { cancelOrder(orderId) },
            secondAction = AlertAction("Не отменять") {},
            type = AlertType.Popup
        )
}
