/*
 * Lets a ViewModelProvider build the product details view model from fragment arguments through an
 * injected assisted factory.
 */
package com.pelsavia.app.viewmodel.products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.view.products.details.ProductDetailsFragmentArgs

@Suppress("UNCHECKED_CAST")
internal class ProductDetailsViewModelFactory(
    private val assistedFactory: ProductDetailsViewModel.AssistedFactory,
    private val args: ProductDetailsFragmentArgs,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and returns the assisted product view model for any requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(args) as T
    }
}
