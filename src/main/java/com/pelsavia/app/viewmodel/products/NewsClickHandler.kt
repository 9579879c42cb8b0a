/*
 * No-argument callback whose only action is calling the view model's onNewsClick.
 */
package com.pelsavia.app.viewmodel.products

class NewsClickHandler(
    private val viewModel: ProductsListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onNewsClick()
    }
}
