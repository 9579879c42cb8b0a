/*
 * Zero-argument callback that asks the view model to choose a new sorting.
 */
package com.pelsavia.app.viewmodel.products

class ChooseSortingHandler(
    private val viewModel: ProductsListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.chooseNewSorting()
    }
}
