/*
 * Shows the remove-all-filters confirmation alert whenever true is emitted; false emissions do
 * nothing.
 */
package com.pelsavia.app.view.products.list

import kotlinx.coroutines.flow.FlowCollector

class RemoveAllFiltersDialogCollector(private val fragment: ProductsListFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.showRemoveAllFiltersAlert()
        }
    }
}
