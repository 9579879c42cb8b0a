package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddressSelectedCollector<T>(
  private val model: BaseViewModel,
  private val viewModel: DeliveryOrderViewModel,
  private val address: SavedAddressesDom
) : FlowCollector<Result<T>> {
  override suspend fun emit(value: Result<T>) {
    model.hideLoading()
    if (!value.isSuccess()) {
      model.processError(value.asFailure())
      return
    }
    // Message alerts do not stop the flow, and the address is still applied afterwards.
    if (value.asSuccess() !is Result.Success.Empty) {
      (value.asSuccess().messages?.state as? ErrorMessagesDom)
          ?.let { model.messageErrorAnalysis(it) }
          ?.let { model.alertsTopSharedFlow.emit(it) }
    }
    viewModel.lgAnalytics.applyNewAddress()
    // If both city ids are null, they count as the same city.
    if (viewModel._userProfileDom?.city?.id == address.city?.id) {
      viewModel.selectedAddress = address
      viewModel.selectDelivery(DeliveryType.DELIVERY)
      viewModel.setup()
    } else {
      // The address is in another city: switch the user's city first
      viewModel.showLoading()
      // A null city falls back to CityDom().
      viewModel.changeUserCityUseCase.invoke(address.city ?: CityDom()).run {
        // collect suspends until the city-change flow completes, so the address is applied only
        // after the user's city has switched.
        collect(ChangeUserCityCollector(viewModel, viewModel))
        viewModel.selectedAddress = address
        viewModel.selectDelivery(DeliveryType.DELIVERY)
        viewModel.setup()
      }
    }
  }
}
