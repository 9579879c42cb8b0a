/*
 * Builds view models for ViewModelProvider via the assisted factory.
 */
package com.pelsavia.app.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class AssistedViewModelFactory(
    private val assistedFactory: ProfileUserViewModel.AssistedFactory
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the unchecked cast assumes create() returns T.
        return assistedFactory.create() as T
    }
}
