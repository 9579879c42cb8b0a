/*
 * Builds the domain model of a user's favorite products from the server response. Each nested list
 * goes through its injected mapper, and missing lists and texts become empty values. Filters and
 * sortings are not mapped item by item here. The current filters are mapped first and then handed
 * to CatalogListingResultMapper along with the raw available filters. The same mapper resolves the
 * sortings against the current sorting.
 */
package com.pelsavia.app.mappers.favorites

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.mappers.catalog.CategoryFilterMapper
import com.pelsavia.app.mappers.catalog.CategoryItemMapper
import com.pelsavia.app.mappers.catalog.CategorySortingMapper
import com.pelsavia.app.mappers.catalog.FavoriteBlockMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.catalog.FavoriteDom
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.remote.models.responses.catalog.UserFavoriteProductsResponse
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse

import javax.inject.Inject

class FavoritesResultMapper @Inject constructor(
    private val categoryItemMapper: CategoryItemMapper,
    private val productLightMapper: ProductLightMapper,
    private val favoriteBlockMapper: FavoriteBlockMapper,
    private val availableFiltersMapper: CategoryFilterMapper,
    private val availableSortingMapper: CategorySortingMapper,
    private val catalogListingResultMapper: CatalogListingResultMapper,
) : ResultMapper<UserFavoriteProductsResponse, FavoriteDom>() {

    override fun mapSuccessResult(src: UserFavoriteProductsResponse?): FavoriteDom {
        // A null response yields FavoriteDom.empty() rather than a partly filled object.
        if (src == null) {
            return FavoriteDom.empty()
        }

        val mappedCategories = src.categoryTags
            ?.map(categoryItemMapper::map)
            ?: emptyList()

        val mappedProducts = src.products
            ?.map(productLightMapper::map)
            ?: emptyList()

        val mappedBlocks = src.favoriteBlocks
            ?.map(favoriteBlockMapper::map)
            ?: emptyList()

        val currentFilters = src.currentFilters
            ?.map(availableFiltersMapper::map)
            ?: emptyList()

        // After resolution, multiple-choice filters with fewer than two options are dropped. A
        // filter with a single option (1 < 2) is hidden, and one with two options stays.
        val mappedAvailableFilters = catalogListingResultMapper.getAvailableFilters(
            src.availableFilters as MutableList<CategoryFilterResponse>,
            currentFilters as MutableList<CategoryFilterDom>
        ).filterNot { it is MultipleChoiceCategoryFilterDom && it.content.size < 2 }

        // Unlike the lists above, this stays null when the response has no available sortings.
        val mappedAvailableSortings =
            src.availableSorting?.let {
                catalogListingResultMapper.getAvailableSortings(
                    it,
                    src.currentSorting
                )
            }

        // The arguments are positional, so their order must match the FavoriteDom constructor. A
        // missing thumbnail still gives an ImageDom whose three sizes are null, and currentSorting
        // is passed through unmapped.
        return FavoriteDom(
            src.title ?: "",
            src.subtitle ?: "",
            ImageDom(
                src.thumbnail?.x1,
                src.thumbnail?.x2,
                src.thumbnail?.x3
            ),
            mappedCategories,
            mappedProducts,
            mappedBlocks,
            src.totalProducts,
            src.currentSorting,
            mappedAvailableSortings,
            mappedAvailableFilters,
            currentFilters

        )
    }
}
