/*
 * Flow collector for delivery-offer results: each emission hides loading, stores the offer list in
 * a shared reference on success, and may report a failure.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.order.DeliveryServiceOfferDom

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryServiceCollector <T : Result<List<DeliveryServiceOfferDom>>>(
    private val model: DeliveryOrderViewModel,
    private val deliveryList: Ref.ObjectRef<List<DeliveryServiceOfferDom>?>
) : FlowCollector<T> {
    override suspend fun emit(result: T) {
        model.hideLoading()
        if (result.isSuccess) {
            deliveryList.element = result.asSuccess().value
        } else {
            // Failures are reported only while an address is selected; otherwise they are dropped.
            if (model.selectedAddress != null) {
                model.processError(result.asFailure())
            }
        }
    }
}
