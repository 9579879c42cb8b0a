/*
 * Collects the home content-block result and hides the loading indicator first on either outcome.
 * On success it hands the blocks to viewModel.runAfterHomePageLoading, together with isRefresh and
 * the items list. On failure it hands the failure to model.processError. Loading, alerts and error
 * handling go through model, while page assembly goes through viewModel.
 */
package com.pelsavia.app.viewmodel.home

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class HomeLoadCollector<T : Any>(
    private val model: BaseViewModel,
    private val viewModel: HomeViewModel,
    private val isRefresh: Boolean,
    private val items: ArrayList<HomeContentDom>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            model.hideLoading()
            val successResult = value.asSuccess()
            // An Empty success carries no value, so an empty block list is passed instead of
            // reading value.
            if (successResult is Result.Success.Empty) {
                viewModel.runAfterHomePageLoading(
                    isRefresh,
                    items,
                    emptyList(),
                )
            } else {
                // Error messages delivered together with a successful result are shown as a top alert
                successResult.messages?.state?.let { state ->
                    if (state is ErrorMessagesDom) {
                        // messageErrorAnalysis may return null, and then no top alert is emitted.
                        model.messageErrorAnalysis(state)?.let { messageData ->
                            model.alertsTopSharedFlow.emit(messageData)
                        }
                    }
                }
                viewModel.runAfterHomePageLoading(
                    isRefresh,
                    items,
                    successResult.value as List<FunctionalBlockDom>,
                )
            }
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
