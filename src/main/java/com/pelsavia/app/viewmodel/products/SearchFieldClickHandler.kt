/*
 * No-argument callback whose only action is calling the view model's onSearchFieldClick.
 */
package com.pelsavia.app.viewmodel.products

class SearchFieldClickHandler(
    private val viewModel: ProductsListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onSearchFieldClick()
    }
}
