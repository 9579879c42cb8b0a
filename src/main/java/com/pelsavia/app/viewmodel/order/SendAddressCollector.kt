/*
 * Sends each non-null address through the view model's send-address use case and reports every
 * result: failures go to error processing, and successes hide loading and show any server error
 * messages as top alerts.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.address.SendAddressDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector

class SendAddressCollector(
  private val viewModel: DeliveryOrderViewModel
) : FlowCollector<SendAddressDom?> {
  override suspend fun emit(value: SendAddressDom?) {
    // A null value is skipped without calling the use case or hiding loading.
    value ?: return
    viewModel.sendAddressUseCase.invoke(value).collect { result ->
      if (!result.isSuccess()) {
        viewModel.hideLoading()
        viewModel.processError(result.asFailure())
        return@collect
      }
      viewModel.hideLoading()
      // An empty success carries no messages to show.
      if (result.asSuccess() is Result.Success.Empty) return@collect
      (result.asSuccess().messages?.state as? ErrorMessagesDom)
          ?.let { viewModel.messageErrorAnalysis(it) }
          ?.let { viewModel.alertsTopSharedFlow.emit(it) }
    }
  }
}
