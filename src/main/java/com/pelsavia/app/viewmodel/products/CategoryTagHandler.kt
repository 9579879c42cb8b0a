/*
 * Wraps the view model as a (CategoryDom) -> Unit callback, and each call passes the category to
 * onCategoryTagClicked.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.catalog.CategoryDom

class CategoryTagHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<CategoryDom, Unit> {
    override fun invoke(category: CategoryDom) {
        viewModel.onCategoryTagClicked(category)
    }
}
