/*
 * Forwards a no-argument callback to the view model's onViewAllClicked.
 */
package com.pelsavia.app.viewmodel.products

internal class ViewAllClickAction(
    private val viewModel: ProductsListViewModel
) : Function0<Unit> {
    override fun invoke() = viewModel.onViewAllClicked()
}
