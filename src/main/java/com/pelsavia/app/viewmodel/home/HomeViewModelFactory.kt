/*
 * Builds view models for ViewModelProvider from the assisted factory; modelClass is ignored, so
 * the cast to T is unchecked.
 */
package com.pelsavia.app.viewmodel.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class HomeViewModelFactory(
    private val assistedFactory: HomeViewModel.AssistedFactory
): ViewModelProvider.Factory{

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create() as T
    }
}
