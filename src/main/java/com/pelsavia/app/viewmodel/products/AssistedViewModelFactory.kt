/*
 * Builds the products list view model through the assisted factory, passing the fragment arguments
 * and the saved bundle, or a new empty bundle when none is given.
 */
package com.pelsavia.app.viewmodel.products

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs

@Suppress("UNCHECKED_CAST")
class AssistedViewModelFactory(
    private val assistedFactory: ProductsListViewModel.AssistedFactory,
    private val args: ProductsListFragmentArgs,
    private val bundle: Bundle?
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass: whatever class is requested, it returns the assisted factory's view
     * model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(args, bundle ?: Bundle()) as T
}
