/*
 * Collects save-filter requests. When the view model's openDialogFilters returns true, it emits
 * navigation to the save-filter screen with the request and the current listing's total product
 * count.
 */
package com.pelsavia.app.viewmodel.catalog

import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.view.catalog.CatalogFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class SaveFiltersCollector (
    private val viewModel: RootCatalogViewModel
) : FlowCollector<SaveCategoryWithFiltersDom> {
    override suspend fun emit(value: SaveCategoryWithFiltersDom) {
        if (viewModel.openDialogFilters(value))
            // No navigation is emitted if catalogListing or its totalProducts is null, even when
            // openDialogFilters returned true.
            viewModel.catalogListing?.totalProducts?.let { products ->
                viewModel.emit(CatalogFragmentDirections.actionProductsListFragmentToSaveFilterFragment(
                    value,
                    products
                ))
            }
    }
}
