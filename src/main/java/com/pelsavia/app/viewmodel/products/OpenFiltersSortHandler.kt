/*
 * Zero-argument callback whose only action is calling the view model's openFiltersSortFragment.
 */
package com.pelsavia.app.viewmodel.products

class OpenFiltersSortHandler(
    private val viewModel: ProductsListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.openFiltersSortFragment()
    }
}
