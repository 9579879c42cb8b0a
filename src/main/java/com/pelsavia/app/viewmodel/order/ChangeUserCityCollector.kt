/*
 * Clears both the base and the delivery view model's loading on every result before the outcome is
 * looked at. A success does nothing further, and its value is not read.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.isSuccess
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of switching the user's city before an address of that city is applied to
 * the delivery: loading ends either way, and a failure is reported. The delivery screen reloads
 * the profile (and so the city) afterwards.
 */
class ChangeUserCityCollector<T>(
    private val baseModel: BaseViewModel,
    private val viewModel: DeliveryOrderViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        baseModel.hideLoading()
        viewModel.hideLoading()
        if (!value.isSuccess()) baseModel.processError(value.asFailure())
    }
}
