/*
 * Builds the delivery order view model through the assisted factory, passing the stored fragment
 * arguments; the requested class is ignored and the result is cast to it.
 */
package com.pelsavia.app.viewmodel.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.view.order.DeliveryOrderFragmentArgs

class DeliveryOrderViewModelFactory(
    private val assistedFactory: DeliveryOrderViewModel.AssistedFactory,
    private val args: DeliveryOrderFragmentArgs
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(args) as T
}
