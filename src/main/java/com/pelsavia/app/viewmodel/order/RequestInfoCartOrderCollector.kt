/*
 * Handles each cart-order result from a flow inside the view model's launchMain block. It stores
 * the successful value and the given user on the view model, then posts a listing built by
 * processListing to _listingLiveData. On failure the listing is built without cart info. On
 * success it also sets isExactDate and may show the cannot-deliver dialog.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.profile.UserDom

import kotlinx.coroutines.flow.FlowCollector

internal class RequestInfoCartOrderCollector internal constructor(
    private val viewModel: DeliveryOrderViewModel,
    private val userDom: UserDom,
    private val openMap: Boolean
) : FlowCollector<Result<InfoCartOrderDom>> {
    override suspend fun emit(value: Result<InfoCartOrderDom>) {
        viewModel.launchMain {
            this@RequestInfoCartOrderCollector.viewModel._infoCartOrderDom = with(viewModel) { value.getIfSuccess() }
            viewModel._userProfileDom = userDom
            if (value.isSuccess.not()) {
                viewModel._listingLiveData.postValue(
                    viewModel.processListing(
                        userDom = viewModel._userProfileDom,
                        infoCartOrderDom = null
                    )
                )
            } else {
                // The dialog appears only when this collector was built with openMap and the
                // stored order's delivery type is DELIVERY.
                if (openMap && viewModel._infoCartOrderDom?.deliveryType == DeliveryType.DELIVERY) {
                    viewModel.showCantDeliverDialog()
                }
                // Falls back to true when the success value, its deliveryData or isExactDate is
                // null.
                viewModel.isExactDate = with(viewModel) { value.getIfSuccess() }?.deliveryData?.isExactDate ?: true
                viewModel._listingLiveData.postValue(
                    viewModel.processListing(
                        userDom = viewModel._userProfileDom,
                        infoCartOrderDom = with(viewModel) { value.getIfSuccess() }
                    )
                )
            }
        }
    }
}
