/*
 * Builds Groupie items for product listing screens: the filters-and-sort bar, the search query
 * field, category tags, and the product grid or list. createProductWithFactoidsLightItems first
 * adds the recommendation sections, then one cell per product in the requested view type.
 * addRecommendationItem appends each section directly into the shared result list. The sections
 * are a spacer, a header, the carousel from the supplied ContentBlockItemsFactory, and another
 * spacer. Callbacks are handed to the items unchanged.
 */
package com.pelsavia.app.utils.items.factory

import android.os.Bundle

import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.catalog.FactoidDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.HitsCategoryContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.products.list.items.CategoryTagsItem
import com.pelsavia.app.view.products.list.items.FiltersAndSortItem
import com.pelsavia.app.view.products.list.items.SearchResultFieldItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridProductItem
import com.pelsavia.app.view.products.list.items.product.ListProductItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.base.view.Item
import com.xwray.groupie.Group

object ProductsListingItemsFactory {

    fun createFiltersAndSortItem(
        selectedViewType: ProductListingViewType,
        filters: List<CategoryFilterDom>?,
        hasTags: Boolean,
        chosenSorting: CategorySortingDom?,
        changeViewTypeAction: (ProductListingViewType) -> Unit,
        filtersClickAction: () -> Unit,
        sortClickAction: () -> Unit,
        appliedFilterClicked: (String) -> Unit,
        removeFilterClicked: (String) -> Unit,
        clearFiltersClicked: () -> Unit,
    ): FiltersAndSortItem {
        // Filters go through FiltersHelper to get the applied-filter form the item shows. Every
        // other argument is passed as is.
        return FiltersAndSortItem(
            currentViewType = selectedViewType,
            filters = FiltersHelper.mapFiltersForAppliedFiltersNewItem(filters),
            hasTags = hasTags,
            chosenSorting = chosenSorting,
            changeViewTypeAction = changeViewTypeAction,
            filtersClickAction = filtersClickAction,
            sortClickAction = sortClickAction,
            appliedFilterClicked = appliedFilterClicked,
            removeFilterClicked = removeFilterClicked,
            clearFiltersClicked = clearFiltersClicked,
        )
    }

    fun createSearchResultFieldItem(
        query: String,
        clickAction: () -> Unit
    ): Item<*> {
        return SearchResultFieldItem(
            query = query,
            clickAction = clickAction
        )
    }

    fun createTagsItem(
        tags: List<CategoryDom>,
        titleId: Any = 0,
        categoryClickAction: (CategoryDom) -> Unit
    ): Item<*> {
        // titleId is typed Any with a default of 0 and reaches CategoryTagsItem unchanged. Tags
        // keep the caller's order.
        return CategoryTagsItem(
            titleId = titleId,
            tagItems = tags,
            categoryClickAction = categoryClickAction
        )
    }

    fun createProductWithFactoidsLightItems(
        products: List<ProductLightDom>,
        factoids: List<FactoidDom>,
        viewType: ProductListingViewType,
        contentBlockItemsFactory: ContentBlockItemsFactory,
        onProductClick: (ProductLightDom) -> Unit,
        onFavoriteProductClick: ((BaseProductsLightItem) -> Unit)? = null,
        isVisibleBag: Boolean? = null,
        isVisibleFavorite: Boolean? = true,
        isVisibleFactoid: Boolean? = true,
        onBagProductClick: ((ProductLightDom) -> Unit)? = null,
        pinchTutorialShownTimes: Int,
        animationShownListener: ((ProductListingViewType) -> Unit)? = null,
        brandRecommendations: List<BrandRecommendationsContentDom>? = null,
        categoryRecommendations: List<HitsCategoryContentDom>? = null,
        deeplinkListener: ((String, Bundle?) -> Unit)? = null,
    ): List<Group> {
        // Recommendation sections always come before products. A non-null brandRecommendations
        // wins even when empty, so brand = emptyList and category = [x] gives no sections at all.
        val result = mutableListOf<Group>()
        (brandRecommendations ?: categoryRecommendations)?.forEach { content ->
            when (content) {
                is BrandRecommendationsContentDom -> {
                    // The elvis joins both lists to a common element type, so each element is
                    // checked by type. Both known types feed the same helper, and anything else
                    // falls to the empty else branch.
                    addRecommendationItem(
                        name = content.content.name,
                        deeplink = content.content.deeplink,
                        products = content.content.products,
                        lastCellTitle = content.content.lastCellTitle,
                        contentBlockItemsFactory,
                        deeplinkListener,
                        onProductClick,
                        onFavoriteProductClick,
                        result
                    )
                }
                is HitsCategoryContentDom -> {
                    addRecommendationItem(
                        name = content.content.name,
                        deeplink = content.content.deeplink,
                        products = content.content.products,
                        lastCellTitle = content.content.lastCellTitle,
                        contentBlockItemsFactory,
                        deeplinkListener,
                        onProductClick,
                        onFavoriteProductClick,
                        result
                    )
                }
                else -> {}
            }
        }
        // The index is used only to pick the first product for the animation flag.
        products.forEachIndexed { index, product ->
            val productItem = when (viewType) {
                // The when is an expression, so it must cover every view type, and each product
                // gets exactly one cell.
                ProductListingViewType.Grid -> GridProductItem(
                    product = product,
                    viewType = viewType,
                    onProductClick = onProductClick,
                    onFavoriteProductClick = onFavoriteProductClick,
                    onBagProductClick = onBagProductClick,
                    isOutOfStock = product.outOfStock,
                    isVisibleBag = isVisibleBag ?: !product.outOfStock,
                    isVisibleFactoid = isVisibleFactoid,
                    isVisibleFavorite = isVisibleFavorite,
                    needToAnimate = index == 0 && pinchTutorialShownTimes < 5,
                    animationShownListener = animationShownListener
                )
                // The list cell gets the same arguments and the same visibility and animation
                // rules as the grid cell; only the item class differs.
                ProductListingViewType.List -> ListProductItem(
                    product = product,
                    viewType = viewType,
                    onProductClick = onProductClick,
                    onFavoriteProductClick = onFavoriteProductClick,
                    onBagProductClick = onBagProductClick,
                    isOutOfStock = product.outOfStock,
                    isVisibleBag = isVisibleBag ?: !product.outOfStock,
                    isVisibleFactoid = isVisibleFactoid,
                    isVisibleFavorite = isVisibleFavorite,
                    needToAnimate = index == 0 && pinchTutorialShownTimes < 5,
                    animationShownListener = animationShownListener
                )
            }
            // Products are appended after every recommendation section, in input order.
            result.add(productItem)
        }
        return result
    }

    /**
     * Mutates items in place instead of returning a list, so sections appear in the order this is
     * called.
     */
    private fun addRecommendationItem(
        name: String,
        deeplink: String?,
        products: List<ProductLightDom>,
        lastCellTitle: String?,
        contentBlockItemsFactory: ContentBlockItemsFactory,
        deeplinkListener: ((String, Bundle?) -> Unit)?,
        onProductClick: (ProductLightDom) -> Unit,
        onFavoriteProductClick: ((BaseProductsLightItem) -> Unit)?,
        items: MutableList<Group>
    ) {
        // Spacers of 8 surround each section, so consecutive sections are separated by two of
        // them.
        items.add(VerticalSpaceItem(8))
        items.add(
            SearchSectionHeaderItem(
                titleId = name,
                onViewAllClicked = {
                    deeplink?.run {
                        // The Bundle is always null here. Nothing happens if either the deeplink
                        // or the listener is null.
                        deeplinkListener?.invoke(this, null)
                    }
                },
            )
        )
        // As on the empty-content path, a missing lastCellTitle becomes an empty string, because
        // createCarousel takes a non-null title.
        items += contentBlockItemsFactory.createCarousel(
            products,
            deeplink,
            lastCellTitle.orEmpty(),
            deeplinkListener,
            onProductClick,
            onFavoriteProductClick
        )
        // The closing spacer keeps the following section or the first product cell apart from this
        // carousel.
        items.add(VerticalSpaceItem(8))
    }
}
