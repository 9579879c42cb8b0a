/*
 * Drives the detail screen for one order return: it loads the return by the injected id, keeps it
 * in orderReturn, and rebuilds a list of Groupie groups posted to itemsFlow, with the screen title
 * posted to titleFlow. Loading the return, sending a track number and fetching the return's PDF
 * each run in launchInVMScope and handle failure, empty success and server messages the same way
 * before they use the value. setTrackNumber, processReturn and the item callbacks all read
 * orderReturn, so they need a successful loadReturnDetailed first. The PDF url leaves through
 * pdfUrlFlow, separate from the item list.
 */
package com.pelsavia.app.viewmodel.return_detailed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnDetailedUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnPdfUseCase
import com.pelsavia.app.domain.usecases.orders.SendReturnTrackNumberUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.order_return.OrderReturnDom
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.models.order_return.OrderReturnPdfDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.return_detailed.ReturnDetailedFragmentDirections
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnCustomerItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnDownloadApplicationItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnPassportItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnProductItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnProductsTitleItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnRefundItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnReturnMethodItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnSendTrackNumberItem
import com.pelsavia.app.viewmodel.return_detailed.items.ReturnTrackNumberItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The id comes from Dagger assisted injection, and the three use cases are injected. The id is
 * sent as a string when the return is loaded.
 */
class ReturnDetailedViewModel @AssistedInject constructor(
    @Assisted private val id: Int,
    private val loadOrderReturnDetailedUseCase: LoadOrderReturnDetailedUseCase,
    private val sendReturnTrackNumberUseCase: SendReturnTrackNumberUseCase,
    private val loadOrderReturnPdfUseCase: LoadOrderReturnPdfUseCase
) : BaseViewModel() {

    /**
     * Dagger generates this factory so the runtime id can be passed alongside the injected use
     * cases.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(id: Int): ReturnDetailedViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. It ignores modelClass and casts, so it
         * only works when the provider asks for this class.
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
     * Set only by a successful load. Reading it earlier, for example in setTrackNumber or
     * processReturn, throws UninitializedPropertyAccessException.
     */
    private lateinit var orderReturn: OrderReturnDom

    /**
     * Starts as Data(null), so an observer receives a value before the first load finishes.
     */
    private val _itemsMutableFlow = MutableLiveData<ViewEvent.Data<List<Group>?>>(ViewEvent.Data(null))
    val itemsFlow: LiveData<ViewEvent.Data<List<Group>?>> get() = _itemsMutableFlow
    private val _titleMutableFlow = MutableLiveData<String>()
    val titleFlow: LiveData<String> get() = _titleMutableFlow
    private val _pdfUrlFlow = SingleLiveEvent<String>()
    val pdfUrlFlow: LiveData<String> = _pdfUrlFlow

    /**
     * Each emission is handled on its own. A failure or an empty success ends only that emission,
     * and the collection goes on with later ones.
     */
    fun loadReturnDetailed() {
        launchInVMScope {
            showLoading()
            loadOrderReturnDetailedUseCase.invoke(
                id.toString()
            ).delayedRetry().collect {
                // A failure hides the spinner, hands off to processError, and leaves the current
                // list unchanged.
                if (!it.isSuccess()) {
                    hideLoading()
                    processError(it.asFailure())
                    return@collect
                }
                hideLoading()
                // An empty success carries no return, so the screen keeps whatever it already
                // shows.
                if (it.asSuccess() is Result.Success.Empty) {
                    return@collect
                }
                // Server messages are shown as a top alert, but the value below is still used, so
                // a result can show both an alert and data.
                if (it.asSuccess().messages?.state is ErrorMessagesDom) {
                    messageErrorAnalysis((it.asSuccess().messages?.state as ErrorMessagesDom))?.let {
                        alertsTopSharedFlow.emit(it)
                    }
                }
                // Replaces the whole cached return before the list is rebuilt from it.
                orderReturn = it.asSuccess().value as OrderReturnDom
                processReturn()
            }
        }
    }

    /**
     * Only trackNumber is copied from the OrderReturnLightDom reply. The rest of orderReturn stays
     * as it was loaded. Rebuilding with a non-empty number swaps the send button for
     * ReturnTrackNumberItem.
     */
    fun setTrackNumber(returnId: String, trackNumber: String) {
        launchInVMScope {
            showLoading()
            sendReturnTrackNumberUseCase.invoke(
                SendReturnTrackNumberUseCase.Companion.Params(
                    returnId,
                    trackNumber
                )
            ).delayedRetry().collect {
                if (!it.isSuccess()) {
                    hideLoading()
                    processError(it.asFailure())
                    return@collect
                }
                hideLoading()
                if (it.asSuccess() is Result.Success.Empty) {
                    return@collect
                }
                if (it.asSuccess().messages?.state is ErrorMessagesDom) {
                    messageErrorAnalysis((it.asSuccess().messages?.state as ErrorMessagesDom))?.let {
                        alertsTopSharedFlow.emit(it)
                    }
                }
                orderReturn.trackNumber = (it.asSuccess().value as OrderReturnLightDom).trackNumber
                processReturn()
            }
        }
    }

    /**
     * Rebuilds the full list each time. The order is: title, one item per product, customer,
     * passport, optional refund, return method, optional track-number section, optional PDF
     * download, with spacers between. postValue lets this run off the main thread.
     */
    private fun processReturn() {
        _titleMutableFlow.postValue("Возврат №${orderReturn.returnNumber}")
        val groups = arrayListOf<Group>()
        groups.add(ReturnProductsTitleItem())

        orderReturn.products.forEach {
            groups.add(
                ReturnProductItem(
                    orderReturn.returnType,
                    it
                )
            )
        }
        groups.add(
            VerticalSpaceItem(
                40
            )
        )
        groups.add(
            ReturnCustomerItem(
                orderReturn.customerData
            )
        )
        groups.add(
            VerticalSpaceItem(
                16
            )
        )
        groups.add(
            ReturnPassportItem(
                orderReturn.customerData.passport
            )
        )

        groups.add(
            VerticalSpaceItem(
                40
            )
        )

        // An empty refundMethod drops both the refund item and its 34 spacer.
        if (orderReturn.refundData.refundMethod.isNotEmpty()) {
            groups.add(ReturnRefundItem(orderReturn.refundData))
            groups.add(VerticalSpaceItem(34))
        }
        groups.add(ReturnReturnMethodItem(orderReturn.returnData))
        // The track-number section appears only for this exact status string. Any other status
        // shows neither the number nor the send button.
        if (orderReturn.status == "awating_goods") {
            if (orderReturn.trackNumber.isNotEmpty()) {
                groups.add(VerticalSpaceItem(32))
                groups.add(
                    ReturnTrackNumberItem(
                        orderReturn.trackNumber,
                        {
                            // Reads orderReturn.id when clicked, and the edited number goes
                            // through the same send path as the first submission.
                            setTrackNumber(orderReturn.id.toString(), it)
                        }
                    )
                )
            } else {
                // With no track number yet, the button only navigates away, and the number is
                // entered on another screen.
                groups.add(VerticalSpaceItem(32))
                groups.add(
                    ReturnSendTrackNumberItem(
                        ::sendTrackNumberClicked
                    )
                )
            }
        }
        if (orderReturn.hasPdf) {
            groups.add(VerticalSpaceItem(32))
            groups.add(
                ReturnDownloadApplicationItem(
                    {
                        // Each click starts a new coroutine. Unlike the two other loads, this flow
                        // has no delayedRetry.
                        launchInVMScope {
                            loadOrderReturnPdfUseCase.invoke(
                                orderReturn.id
                            ).collect {
                                if (!it.isSuccess()) {
                                    hideLoading()
                                    processError(it.asFailure())
                                    return@collect
                                }
                                hideLoading()
                                if (it.asSuccess() is Result.Success.Empty) {
                                    return@collect
                                }
                                if (it.asSuccess().messages?.state is ErrorMessagesDom) {
                                    messageErrorAnalysis((it.asSuccess().messages?.state as ErrorMessagesDom))?.let {
                                        alertsTopSharedFlow.emit(it)
                                    }
                                }
                                // Only the url is forwarded. Opening it is left to whoever
                                // observes pdfUrlFlow.
                                _pdfUrlFlow.postValue((it.asSuccess().value as OrderReturnPdfDom).url)
                            }
                        }
                    }
                )
            )
        }

        groups.add(
            VerticalSpaceItem(
                40
            )
        )
        // The posted list replaces the previous one completely.
        _itemsMutableFlow.postValue(
            ViewEvent.Data(groups)
        )
    }

    /**
     * Emits the generated navigation direction with the return id as a string, using the id of the
     * currently cached return.
     */
    private fun sendTrackNumberClicked() {
        emit(
            ReturnDetailedFragmentDirections.actionReturnDetailedFragmentToSetTrackNumberFragment(
                orderReturn.id.toString()
            )
        )
    }
}
