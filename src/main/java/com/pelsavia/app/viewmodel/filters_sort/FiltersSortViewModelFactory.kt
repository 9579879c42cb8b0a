/*
 * Builds FiltersSortViewModel through an assisted factory, always passing the same
 * FiltersSortFragmentArgs captured at construction.
 */
package com.pelsavia.app.viewmodel.filters_sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.view.filters_sort.FiltersSortFragmentArgs

/** Assisted injection [ViewModelProvider.Factory] for [FiltersSortViewModel] */
internal class FiltersSortViewModelFactory(
    private val assistedFactory: FiltersSortViewModel.AssistedFactory,
    private val args: FiltersSortFragmentArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked and assumes the requested modelClass is FiltersSortViewModel.
        @Suppress("UNCHECKED_CAST")
        return assistedFactory.create(args) as T
    }
}
