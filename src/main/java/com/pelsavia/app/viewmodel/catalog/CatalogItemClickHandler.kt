/*
 * Turns a click on a catalog list item into a navigation event sent through
 * RootCatalogViewModel.emit, called once per click with the clicked item. A search item opens the
 * search screen. A category with subcategories opens a nested category list. A category without
 * subcategories first logs viewAllGoodsClicked, then opens either the brand list or a product
 * list.
 */
package com.pelsavia.app.viewmodel.catalog

import com.pelsavia.app.view.catalog.CatalogFragmentDirections
import com.pelsavia.app.view.catalog.items.CategoryItem
import com.pelsavia.app.view.catalog.items.SearchProductItem
import com.pelsavia.base.view.Item

internal class CatalogItemClickHandler(
    private val item: Item<*>,
    private val viewModel: RootCatalogViewModel
) {
    /**
     * Items that are neither SearchProductItem nor CategoryItem fall through both checks and
     * produce no event.
     */
    suspend fun invoke() {
        if (item is SearchProductItem) {
            viewModel.emit(CatalogFragmentDirections.actionGlobalSearchProductsFragment())
        } else if (item is CategoryItem) {
            val category = item.category
            // This is an exact string match, so only a category named exactly "Бренды" can reach
            // the brand list; any other name takes the product-list branch below.
            if (category.name == "Бренды") {
                if (category.hasSubcategories)
                    viewModel.emit(
                        navDirection = CatalogFragmentDirections.actionCatalogFragmentToCategoriesFragment(
                            title = category.name,
                            categoryUrl = category.url
                        )
                    )
                else {
                    // A null url is logged as an empty string, while the navigation below still
                    // gets the nullable url unchanged.
                    viewModel.lgAnalytics.viewAllGoodsClicked(category.url ?: "")

                    viewModel.emit(
                        navDirection = CatalogFragmentDirections.actionCatalogFragmentToBrandsListFragment(
                            categoryUrl = category.url
                        )
                    )
                }
            } else {
                // This subcategory branch does the same thing as the one in the "Бренды" branch,
                // so both must be changed together.
                if (category.hasSubcategories)
                    viewModel.emit(
                        navDirection = CatalogFragmentDirections.actionCatalogFragmentToCategoriesFragment(
                            title = category.name,
                            categoryUrl = category.url
                        )
                    )
                else {
                    viewModel.lgAnalytics.viewAllGoodsClicked(category.url ?: "")

                    // When isUsesFilter returns true, nothing is emitted here, although the
                    // analytics call above has already been sent.
                    if (!viewModel.isUsesFilter(category))
                        viewModel.emit(
                            navDirection = CatalogFragmentDirections.actionGlobalProductsListFragment(
                                category = category,
                                itemListName = "Category"
                            )
                        )
                }
            }
        }
    }
}
