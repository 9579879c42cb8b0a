/*
 * Routes each Result from a catalog listing flow to a BaseViewModel. Both branches first hide
 * loading. Successes reach action, and an empty success is replaced by previousData. Failures may
 * run invalidFiltersAction and then either pass action an emptied catalog or go to processError.
 * The collector keeps no state of its own beyond the constructor arguments.
 */
package com.pelsavia.base

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.error.ErrorMessages
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles successes the same way as SuccessCollector, but passes an empty success on as an
 * emptied copy of previousData. On failure it may pass action that same copy instead of reporting
 * the error.
 */
open class ListingCollector<T>(
    private val viewModel: BaseViewModel,
    private val action: suspend (value: T) -> Unit,
    private val invalidFiltersAction: suspend () -> Unit,
    private val previousData: T
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when {
            value.isSuccess() -> {
                viewModel.hideLoading()
                val status = value.asSuccess()
                if (status is Result.Success.Empty) {
                    // previousData must be a CatalogListingDom, or this cast throws. Its other
                    // fields are kept as they were.
                    action((previousData as CatalogListingDom).copy(products = arrayListOf(), totalProducts = 0) as T)
                } else {
                    // A success can still carry server messages. When their state is an
                    // ErrorMessagesDom, it is analysed first, so any alert is emitted before
                    // action receives the data.
                    val valueErrorDom = status.messages?.state
                    if (valueErrorDom is ErrorMessagesDom) {
                        viewModel.messageErrorAnalysis(valueErrorDom)?.let { params ->
                            viewModel.alertsTopSharedFlow.emit(params)
                        }
                    }
                    action(status.value)
                }
            }
            else -> {
                viewModel.hideLoading()
                val error = value.asFailure()
                var code = ""
                var exceptionMsg: String? = null
                (error.error as? (HttpException))?.let { httpException ->
                    val serverExpceptionMsg =  httpException.errorBodyMessage
                    // A body that Gson cannot parse gives null here instead of throwing, so code
                    // stays "".
                    val errorMessage = try {
                        Gson().fromJson(serverExpceptionMsg, BaseResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if(errorMessage?.message != null){
                        // Only the first entry of the message list is read. If that entry has no
                        // code, the result is "".
                        code = (errorMessage.message?.get(0) as ErrorMessages?)?.code ?: ""
                    }
                }
                // Matching "662" does not end handling. The failure still goes on to the
                // empty-catalog or processError step below.
                if(code == "662"){
                    invalidFiltersAction.invoke()
                }
                exceptionMsg = error.error?.message
                // A failure with no message, or one containing "response has no data", becomes an
                // empty catalog with products cleared and totalProducts 0.
                if(exceptionMsg == null || exceptionMsg.contains ("response has no data")){
                    // An exception from the cast or from action is caught and discarded, and
                    // nothing more happens for this failure.
                    try {
                        //Empty Catalog
                        action((previousData as CatalogListingDom).copy(products = arrayListOf(), totalProducts = 0) as T)
                    } catch (e: Exception) {}
                } else {
                    // Every other failure message goes to the view model's general error handling.
                    viewModel.processError(error)
                }
            }
        }
    }
}
