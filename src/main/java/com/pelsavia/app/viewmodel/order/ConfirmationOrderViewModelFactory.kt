/*
 * Gives ViewModelProvider a model built by the assisted factory, whatever class is asked for.
 */
package com.pelsavia.app.viewmodel.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Фабрика ViewModel, создающая модель через assisted-фабрику. */
internal class ConfirmationOrderViewModelFactory(
    private val assistedFactory: ConfirmationOrderViewModel.AssistedFactory
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so the cast holds only if the caller asks for the type that
     * create() returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create() as T
}
