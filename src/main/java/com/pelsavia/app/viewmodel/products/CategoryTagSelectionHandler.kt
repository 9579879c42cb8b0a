/*
 * Passes each category to onCategoryTagClicked as a (CategoryDom) -> Unit callback, the same view
 * model method that CategoryTagHandler calls.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.catalog.CategoryDom

class CategoryTagSelectionHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<CategoryDom, Unit> {
    override fun invoke(category: CategoryDom) {
        viewModel.onCategoryTagClicked(category)
    }
}
