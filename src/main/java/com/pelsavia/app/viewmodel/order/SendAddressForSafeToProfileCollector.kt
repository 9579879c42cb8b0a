/*
 * Collects Result values and turns them into delivery screen effects. Success hides loading, shows
 * any server error messages as a top alert, then navigates to the pay order screen with the
 * discount percent; failure hides loading and passes the error to the base view model.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.order.DeliveryOrderFragmentDirections
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class SendAddressForSafeToProfileCollector<T>(
    private val model: BaseViewModel,
    private val deliveryViewModel: DeliveryOrderViewModel,
    private val onlinePayDiscountPercent: String
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            model.hideLoading()
            // An Empty success skips the message and value handling below and navigates at once.
            if (value.asSuccess() is Result.Success.Empty) {
                deliveryViewModel.emit(
                    DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToPayOrderFragment(onlinePayDiscountPercent)
                )
                return
            }
            val success = value.asSuccess()
            // Alerts appear only for ErrorMessagesDom states whose analysis returns non-null
            // params; navigation still follows either way.
            success.messages?.let { serverMessages ->
                if (serverMessages.state is ErrorMessagesDom) {
                    model.messageErrorAnalysis(serverMessages.state as ErrorMessagesDom)?.let { errorParams ->
                        model.alertsTopSharedFlow.emit(errorParams)
                    }
                }
            }
            success.value.let { userDom ->
                (userDom as UserDom)
            }
            deliveryViewModel.emit(
                DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToPayOrderFragment(onlinePayDiscountPercent)
            )
        } else {
            // Both branches hide loading before anything else, so the indicator is cleared
            // whatever the outcome.
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
