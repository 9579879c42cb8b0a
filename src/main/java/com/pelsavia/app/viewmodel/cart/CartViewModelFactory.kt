/*
 * Creates the cart view model through the assisted factory, passing the cart fragment's navigation
 * arguments.
 */
package com.pelsavia.app.viewmodel.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.view.cart.CartFragmentArgs

/**
 * Factory for creating a [CartViewModel] with an [CartFragmentArgs] argument.
 */
internal class CartViewModelFactory(
    private val assistedFactory: CartViewModel.AssistedFactory,
    private val args: CartFragmentArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the result is cast unchecked, so this factory should only be
        // asked for a CartViewModel.
        return assistedFactory.create(args) as T
    }
}
