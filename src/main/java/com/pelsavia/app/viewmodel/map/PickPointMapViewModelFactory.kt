package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.view.map.pickpoint_map.AllPickPointMapFragmentArgs

/**
 * Passes the fragment's navigation arguments to the assisted factory, so each view model it builds
 * gets them at construction.
 */
class PickPointMapViewModelFactory(
        private val assistedFactory: AllPickPointMapViewModel.AssistedFactory,
        private val args: AllPickPointMapFragmentArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: whatever assistedFactory.create(args) returns is cast to T,
        // which is why the unchecked-cast warning is suppressed.
        return assistedFactory.create(args) as T
    }
}
