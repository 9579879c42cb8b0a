/*
 * Collects the user-loading result for the delivery order page, hiding loading on every emission.
 * A failure goes to the base model's error handling and stops there. On success, an empty result
 * requests cart info without a user. A value is cast to UserDom and used for the request, after
 * top alerts are emitted for any ErrorMessagesDom state. Both success branches then check
 * authorization and emit the argument alert.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoadPageCollector<T>(private val baseModel: BaseViewModel,
                                           private val model: DeliveryOrderViewModel,
                                           private val openMap: Boolean): FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        if (!result.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(result.asFailure())
            return
        }
        baseModel.hideLoading()
        when(result.asSuccess()){
            is Result.Success.Empty -> {
                model.requestInfoCartOrder(null, openMap)
                model.checkAuthoUser()
                // The flag is set before emitting, so the argument alert is sent at most once
                // while the view model keeps this flag, even across reloads.
                if (!model.alertSent){
                    model.alertSent = true
                    model.args.alertParams?.let { params ->
                        model.alertsSharedFlow.emit(params)
                    }
                }
            }
            else -> {
                if (result.asSuccess().messages?.state is ErrorMessagesDom) {
                    val state = result.asSuccess().messages?.state as ErrorMessagesDom
                    baseModel.messageErrorAnalysis(state)?.let { params ->
                        baseModel.alertsTopSharedFlow.emit(params)
                    }
                }
                (result.asSuccess().value as UserDom).let {
                    model.requestInfoCartOrder(it, openMap)
                }
                model.checkAuthoUser()
                if (!model.alertSent){
                    model.alertSent = true
                    model.args.alertParams?.let { params ->
                        model.alertsSharedFlow.emit(params)
                    }
                }
            }
        }
    }
}
