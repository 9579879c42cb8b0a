/*
 * Creates the map screen's view model through its assisted factory, passing the fragment's
 * navigation arguments, so a view model provider can build it with them.
 */
package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentArgs

internal class AssistedPickPointMapViewModelFactory(
    private val assistedFactory: PickPointMapViewModel.AssistedFactory,
    private val args: PickPointMapFragmentArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is never checked, so whatever class is asked for, the assisted
        // factory's result is cast to T.
        return assistedFactory.create(args) as T
    }
}
