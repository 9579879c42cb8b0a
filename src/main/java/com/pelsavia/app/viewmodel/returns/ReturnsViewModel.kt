/*
 * Loads a user's order returns page by page, turns each return into a list row with click
 * callbacks, and publishes the rows as LiveData. It can also send a track number for one return
 * and fetch the PDF URL for a return. The first page is requested from init, and page only
 * advances after a successful response has been applied. The shared returns list is replaced by
 * page 1, extended by later pages, and patched in place by a track-number response, and
 * proceedReturns rebuilds every row after each change. Failures go to processError, while success
 * messages holding ErrorMessagesDom raise a top alert and the value is still used.
 */
package com.pelsavia.app.viewmodel.returns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnPdfUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnsUseCase
import com.pelsavia.app.domain.usecases.orders.SendReturnTrackNumberUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.models.order_return.OrderReturnPdfDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.view.returns.ReturnsFragmentDirections
import com.pelsavia.app.viewmodel.returns.items.ReturnItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject

class ReturnsViewModel @Inject constructor(
    private val loadOrderReturnsUseCase: LoadOrderReturnsUseCase,
    private val sendReturnTrackNumberUseCase: SendReturnTrackNumberUseCase,
    private val loadOrderReturnPdfUseCase: LoadOrderReturnPdfUseCase
) : BaseViewModel() {

    /**
     * Set from the size of the most recent page; once true, loadOrderReturns returns immediately,
     * and no shown code sets it back to false.
     */
    private var lastPage = false
    /**
     * Holds Data(null) until the first page of rows is posted.
     */
    private val _itemsMutableFlow: MutableLiveData<ViewEvent.Data<List<Group>?>> =
        MutableLiveData(ViewEvent.Data(null))
    val itemsFlow: LiveData<ViewEvent.Data<List<Group>?>> = _itemsMutableFlow

    /**
     * A one-shot event carrying the URL of a return's PDF, posted by downloadApplicationClicked.
     */
    private val _pdfUrlFlow = SingleLiveEvent<String>()
    val pdfUrlFlow: LiveData<String> = _pdfUrlFlow

    private var returns = mutableListOf<OrderReturnLightDom>()
    /**
     * The 1-based number of the next page to request.
     */
    private var page = 1

    init {
        loadOrderReturns()
    }

    fun loadOrderReturns() {
        if (lastPage) return

        launchInVMScope {
            showLoading()
            loadOrderReturnsUseCase.invoke(page).delayedRetry().collect { result ->
                if (!result.isSuccess()) {
                    hideLoading()
                    processError(result.asFailure())
                    return@collect
                }
                hideLoading()
                // An empty success carries no value of its own
                val value: Any? = if (result.asSuccess() is Result.Success.Empty) {
                    emptyList<OrderReturnLightDom>()
                } else {
                    val success = result.asSuccess()
                    val state = success.messages?.state
                    if (state is ErrorMessagesDom) {
                        val params = messageErrorAnalysis(state)
                        if (params != null) {
                            alertsTopSharedFlow.emit(params)
                        }
                    }
                    success.value
                }

                @Suppress("UNCHECKED_CAST")
                val list = value as List<OrderReturnLightDom>
                // A short page marks the end: 20 items keeps paging open, while 7 items closes it.
                lastPage = list.size < PAGE_SIZE
                // Page 1 replaces the list, so a fresh first load drops earlier rows; later pages
                // are appended in arrival order.
                if (page != 1) returns.addAll(list)
                else {
                    returns = list.toMutableList()
                }

                proceedReturns()
                // Incremented only after the rows are rebuilt, so a failed request retries the
                // same page on the next call.
                page++
            }
        }
    }

    fun loginClicked(){
        emit(ReturnsFragmentDirections.actionReturnsFragmentToNavAuthoFlowGraph())
    }

    /**
     * Also handed to every row as its track-number callback. The response is the updated return,
     * which replaces the stored entry with the same id.
     */
    fun trackNumberChosen(returnId: String, trackNumber: String){
        launchInVMScope {
            showLoading()
            sendReturnTrackNumberUseCase.invoke(SendReturnTrackNumberUseCase.Companion.Params(returnId, trackNumber))
                .delayedRetry().collect { result ->
                    if (!result.isSuccess()) {
                        hideLoading()
                        processError(result.asFailure())
                        return@collect
                    }
                    hideLoading()
                    // An empty success carries no value of its own
                    val value: Any? = if (result.asSuccess() is Result.Success.Empty) {
                        // An empty success leaves the list and the rows unchanged.
                        return@collect
                    } else {
                        val success = result.asSuccess()
                        val state = success.messages?.state
                        if (state is ErrorMessagesDom) {
                            val params = messageErrorAnalysis(state)
                            if (params != null) {
                                alertsTopSharedFlow.emit(params)
                            }
                        }
                        success.value
                    }

                    val updatedReturn = value as OrderReturnLightDom
                    // Ids are matched by their string form, so an id of 42 matches returnId "42";
                    // if nothing matches, the list is unchanged but the rows are still rebuilt.
                    returns = returns.map {
                        if (it.id.toString() == returnId){
                            updatedReturn
                        } else {
                            it
                        }
                    }.toMutableList()

                    proceedReturns()
                }
        }
    }

    /**
     * Rebuilds rows for the whole returns list, not just new items, and posts them with postValue.
     */
    private fun proceedReturns() {
        val list = mutableListOf<Group>()
        val results = returns.map { result ->
            ReturnItem(
                orderReturn = result,
                listener = ::returnClicked,
                setTrackNumberListener = ::setTrackNumberClicked,
                downloadApplicationListener = ::downloadApplicationClicked,
                trackNumberListener = ::trackNumberChosen

            )
        }

        list.addAll(results)
        _itemsMutableFlow.postValue(ViewEvent.Data(list))
    }

    private fun returnClicked(id: Int){
        emit(ReturnsFragmentDirections.actionReturnsFragmentToReturnDetailedFragment(id))
    }

    private fun setTrackNumberClicked(returnId: String){
        emit(ReturnsFragmentDirections.actionReturnsFragmentToSetTrackNumberFragment(returnId))
    }

    private fun downloadApplicationClicked(returnId: Int){
        launchInVMScope {
           // The response is expected to be an OrderReturnPdfDom whose url is forwarded to
           // pdfUrlFlow.
           loadOrderReturnPdfUseCase.invoke(returnId).collect { result ->
               if (!result.isSuccess()) {
                   hideLoading()
                   processError(result.asFailure())
                   return@collect
               }
               hideLoading()
               // An empty success carries no value of its own
               val value: Any? = if (result.asSuccess() is Result.Success.Empty) {
                   return@collect
               } else {
                   val success = result.asSuccess()
                   val state = success.messages?.state
                   if (state is ErrorMessagesDom) {
                       val params = messageErrorAnalysis(state)
                       if (params != null) {
                           alertsTopSharedFlow.emit(params)
                       }
                   }
                   success.value
               }

               _pdfUrlFlow.postValue((value as OrderReturnPdfDom).url)
           }
        }
    }

    companion object {
        /**
         * Used only to detect the last page; the request itself sends just the page number.
         */
        private const val PAGE_SIZE = 20
    }
}
