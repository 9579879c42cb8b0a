package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.home.GetContentBlocksProductIdsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.view.search.items.SimilarSeeAllItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Section

class ProductsListViewModel(
    private val getContentBlocksProductIdsUseCase: GetContentBlocksProductIdsUseCase
) : BaseViewModel() {

    private var favoriteRecommendationsProducts: List<ProductLightDom>? = null

    private var historyCompilationProduct: CatalogListingDom? = null

    private lateinit var listing: CatalogListingDom

    /**
     * Maps each supported filter type onto one NewFilterCategoryFilterDom shape so they can be
     * shown the same way. Any other filter type gives null. Every branch builds a new mutable
     * content list.
     */
    private fun createNewFilterCategoryFilterDom(chosenFilter: CategoryFilterDom): NewFilterCategoryFilterDom? {
        return when (chosenFilter) {
            is MultipleChoiceCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id,
                            title = it.title,
                            checked = it.checked,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            is SizeCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id,
                            title = it.sizeValues.firstOrNull()?.value ?: "",
                            checked = it.checked,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            is BrandCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id ?: "",
                            title = it.name ?: "",
                            checked = it.checked,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            is NewShopCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    // Shops are always shown as checked, without a count
                    content = (chosenFilter.content?.shops?.map {
                        NewFilterContentItemDom(
                            id = it.code,
                            title = it.title,
                            checked = true,
                            count = -1,
                            disable = false
                        )
                    }?.toMutableList() ?: mutableListOf())
                )
            }
            is ColorCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id,
                            title = it.title,
                            checked = it.checked,
                            hex = it.hex,
                            drawBorder = it.drawBorder,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Builds the recently viewed section from historyCompilationProduct. It returns null when that
     * listing or its products are null, or when there are no products.
     */
    private fun addSection(): Section? {
        // The id is converted once per product, and the click lambda captures that converted
        // value.
        val productList = historyCompilationProduct?.products?.map { product ->
            val id = product.id.toInt()
            GridRelatedProductItem(
                product,
                onClick = {
                    emit(
                        ProductsListFragmentDirections.actionProductsListFragmentToProductDetailsFragment(
                            id.toString()
                        )
                    )
                },
                onLikeClick = { item -> onFavoriteClick(item) }
            )
        }?.plus(
            SimilarSeeAllItem("Смотреть все недавние товары") { onViewAllClicked() }
        )
        // Only show the section if there is at least one product besides the "see all" item
        if ((productList?.size ?: 0) > 1) {
            // Generic types are erased, so this cast checks only that the list is a MutableList
            // (the list returned by `plus` is). The last element is the SimilarSeeAllItem, not a
            // GridRelatedProductItem.
            @Suppress("UNCHECKED_CAST")
            val productPopular = PopularProductsItem(
                productList as MutableList<GridRelatedProductItem>,
                { onProductClick(it) }
            )
            return Section(
                SearchSectionHeaderItem(
                    R.string.recently_viewed_title,
                    true,
                    onClick = { onViewAllClicked() }
                ),
                listOf(productPopular)
            )
        }
        // Null here means the caller gets no section at all, not an empty one.
        return null
    }

    private fun onViewAllClicked() {
        // The destination title and the category name both come from the same string resource.
        val title = getString(R.string.recently_viewed_item)
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                category = CategoryDom.named(getString(R.string.recently_viewed_item)),
                listing = historyCompilationProduct,
                title = title
            )
        )
    }

    private fun loadFavoriteRecommendation() {
        // `listing` is lateinit, so it must be assigned before this is called, or Kotlin throws
        // UninitializedPropertyAccessException. The product ids of the current listing are sent as
        // strings.
        val params = GetContentBlocksProductIdsUseCase.Companion.Params(
            ContentBlocksType.Favorites,
            listing.products.map { it.id.toString() }
        )
        launchInVMScope {
            getContentBlocksProductIdsUseCase(params)
                .delayedRetry()
                .collectSuccess {
                    // This is set asynchronously, so addFavoriteRecommendationSection() returns
                    // null until a success result has arrived.
                    favoriteRecommendationsProducts = it
                }
        }
    }

    /**
     * Builds the related products section from favoriteRecommendationsProducts. It returns null
     * while they are not loaded or when the list is empty.
     */
    private fun addFavoriteRecommendationSection(): Section? {
        val productList = favoriteRecommendationsProducts?.map { product ->
            val id = product.id.toInt()
            GridRelatedProductItem(
                product,
                onClick = {
                    emit(
                        ProductsListFragmentDirections.actionProductsListFragmentToProductDetailsFragment(
                            id.toString()
                        )
                    )
                },
                onLikeClick = { item -> onFavoriteClick(item) }
            )
        }?.plus(
            SimilarSeeAllItem("Смотреть все")
        )
        // Only show the section if there is at least one product besides the "see all" item
        if ((productList?.size ?: 0) > 1) {
            @Suppress("UNCHECKED_CAST")
            val productPopular = PopularProductsItem(
                productList as MutableList<GridRelatedProductItem>,
                { onProductClick(it) }
            )
            return Section(
                SearchSectionHeaderItem(
                    "Сопутствующие товары",
                    true,
                    onClick = {
                        val title = getString(R.string.recently_viewed_item)
                        emit(
                            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                                category = CategoryDom.named(getString(R.string.recently_viewed_item)),
                                listing = historyCompilationProduct,
                                title = title
                            )
                        )
                    }
                ),
                listOf(productPopular)
            )
        }
        // Null means no section is added, for example before loadFavoriteRecommendation() has
        // delivered a result.
        return null
    }
}
