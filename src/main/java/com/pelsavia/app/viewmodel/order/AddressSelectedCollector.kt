/*
 * Turns each result of an address flow into updates on the delivery order screen, with the
 * constructor's address choosing the path. Without an address, it only clears loading and shows
 * errors. With one, it logs analytics, then stores the address on the order view model, selects
 * delivery and reruns setup. If the address lies in another city, it switches the user's city
 * first.
 */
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

/**
 * Collects address-selection results. Failures go to the base model's error handling. Successes
 * hide loading and show any server error message as a top alert; given an address, it is then
 * applied to the delivery.
 */
class AddressSelectedCollector<T>(
  private val model: BaseViewModel,
  private val viewModel: DeliveryOrderViewModel,
  private val address: SavedAddressesDom?
) : FlowCollector<Result<T>> {

  /**
   * Passes a null address, so every emit takes the address-free path.
   */
  constructor(baseModel: BaseViewModel, model: DeliveryOrderViewModel) : this(baseModel, model, null)

  override suspend fun emit(value: Result<T>) {
    // Copying the field into a local lets the rest of the method treat it as non-null.
    val address = address ?: return emitWithoutAddress(value)
    model.hideLoading()
    if (!value.isSuccess()) {
      model.processError(value.asFailure())
      return
    }
    if (value.asSuccess() !is Result.Success.Empty) {
      (value.asSuccess().messages?.state as? ErrorMessagesDom)
          ?.let { model.messageErrorAnalysis(it) }
          ?.let { model.alertsTopSharedFlow.emit(it) }
    }
    viewModel.lgAnalytics.applyNewAddress()
    // Ids that are both null, as when neither the profile nor the address has a city, also count
    // as equal and apply the address at once.
    if (viewModel._userProfileDom?.city?.id == address.city?.id) {
      viewModel.selectedAddress = address
      viewModel.selectDelivery(DeliveryType.DELIVERY)
      viewModel.setup()
    } else {
      // The address is in another city: switch the user's city first
      viewModel.showLoading()
      // An address without a city sends an empty CityDom. Collect suspends until the city-change
      // flow completes, so the address is applied only after that.
      viewModel.changeUserCityUseCase.invoke(address.city ?: CityDom()).run {
        collect(ChangeUserCityCollector(viewModel, viewModel))
        viewModel.selectedAddress = address
        viewModel.selectDelivery(DeliveryType.DELIVERY)
        viewModel.setup()
      }
    }
  }

  private suspend fun emitWithoutAddress(result: Result<T>) {
    val baseModel = model
    val model = viewModel
    if (!result.isSuccess) {
      baseModel.hideLoading()
      baseModel.processError(result.asFailure())
      return
    }
    baseModel.hideLoading()
    // An empty success has no messages, so it only clears the order model's loading.
    when(result.asSuccess()){
      is Result.Success.Empty -> {
        model.hideLoading()
      }
      else -> {
        if (result.asSuccess().messages?.state is ErrorMessagesDom) {
          val state = result.asSuccess().messages?.state as ErrorMessagesDom
          baseModel.messageErrorAnalysis(state)?.let { params ->
            baseModel.alertsTopSharedFlow.emit(params)
          }
        }
        result.asSuccess().value
        model.hideLoading()
      }
    }
  }
}
