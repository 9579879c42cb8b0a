/*
 * Builds the gift card view model through its assisted factory and returns it for whatever
 * modelClass is asked for, using an unchecked cast to T.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ElectronicGiftCardsViewModelFactory(
	private val assistedFactory: ElectronicGiftCardsViewModel.AssistedFactory
) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return assistedFactory.create() as T
	}
}
