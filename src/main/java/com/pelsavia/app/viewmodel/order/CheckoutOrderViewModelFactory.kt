/*
 * Supplies the checkout view model by passing the fragment's navigation args to the assisted
 * factory, whatever class is requested.
 */
package com.pelsavia.app.viewmodel.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.view.order.CheckoutOrderFragmentArgs

class CheckoutOrderViewModelFactory(
    private val assistedFactory: CheckoutOrderViewModel.AssistedFactory,
    private val args : CheckoutOrderFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The cast is unchecked, so asking for another class only fails where the result is used.
        return assistedFactory.create(args) as T
    }
}
