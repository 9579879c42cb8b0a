/*
 * Clears all filters through the view model and ignores its String argument.
 */
package com.pelsavia.app.view.products.list

class RemoveAllFiltersHandler(private val fragment: ProductsListFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.productsListViewModel.removeAllFilters()
    }
}
