package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every success ends in deliveryViewModel.setup(), whether or not server messages came back;
 * failures go to processError instead.
 */
class SelectedStoreCollector<T>(
    private val model: BaseViewModel,
    private val deliveryViewModel: DeliveryOrderViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            model.hideLoading()
            // An Empty success has no messages or value to read, so setup runs at once.
            if (value.asSuccess() is Result.Success.Empty) {
                deliveryViewModel.setup()
                return
            }
            val success = value.asSuccess()
            // An alert is emitted only when the state is ErrorMessagesDom and analysis returns
            // params; it does not stop setup.
            success.messages?.let { serverMessages ->
                if (serverMessages.state is ErrorMessagesDom) {
                    model.messageErrorAnalysis(serverMessages.state as ErrorMessagesDom)?.let { errorParams ->
                        model.alertsTopSharedFlow.emit(errorParams)
                    }
                }
            }
            success.value.let { emptyValue ->
                (emptyValue as EmptyValidationDom)
            }
            deliveryViewModel.setup()
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
