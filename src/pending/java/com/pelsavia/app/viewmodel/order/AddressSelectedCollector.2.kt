package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects address-selection results. Failures go to the base model's error handling. Successes
 * hide loading and show any server error message as a top alert.
 */
class AddressSelectedCollector<T>(
    private val baseModel: BaseViewModel,
    private val model: DeliveryOrderViewModel
): FlowCollector<Result<T>> {
    override suspend fun emit(it: Result<T>) {
        // This path returns early, so the order model's own loading indicator is not hidden on
        // failure.
        if (!it.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(it.asFailure())
            return
        }
        baseModel.hideLoading()
        when(it.asSuccess()){
            is Result.Success.Empty -> {
                model.hideLoading()
            }
            else -> {
                // A success can still carry an ErrorMessagesDom state. The alert is emitted only
                // when messageErrorAnalysis returns parameters.
                if (it.asSuccess().messages?.state is ErrorMessagesDom) {
                    val state = it.asSuccess().messages?.state as ErrorMessagesDom
                    baseModel.messageErrorAnalysis(state)?.let { params ->
                        baseModel.alertsTopSharedFlow.emit(params)
                    }
                }
                it.asSuccess().value
                model.hideLoading()
            }
        }
    }
}
