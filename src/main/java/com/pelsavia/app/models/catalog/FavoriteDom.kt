/*
 * Holds a favorites listing: products, blocks, sorting and filter state, with a Grid view type by
 * default. toCatalogListingDom converts it into a CatalogListingDom that takes fresh product and
 * current-filter lists.
 */
package com.pelsavia.app.models.catalog

import com.pelsavia.app.models.block.BlockDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType

data class FavoriteDom(
        val title: String,
        val subtitle: String,
        val thumbnail: ImageDom,
        val categoryTags: List<CategoryDom>,
        val products: List<ProductLightDom>,
        val blocks: List<BlockDom>?,
        val totalProducts: Int,
        var currentSorting: String?,
        val availableSortings: List<CategorySortingDom>?,
        var availableFilters: List<CategoryFilterDom>,
        var currentFilters: List<CategoryFilterDom>,

        var viewType: ProductListingViewType = ProductListingViewType.Grid
) {

    /**
     * Products and current filters are copied into new lists, so changes to the listing's lists
     * leave this object's lists unchanged. Two empty lists and a null fill the remaining
     * arguments.
     */
    fun toCatalogListingDom() = CatalogListingDom(
            title,
            subtitle,
            thumbnail,
            categoryTags,
            products.toMutableList(),
            listOf(),
            listOf(),
            null,
            totalProducts,
            blocks,
            availableFilters,
            ArrayList(currentFilters),
            availableSortings,
            currentSorting
    )

    companion object {
        // Blocks and sortings are empty lists rather than null, and currentSorting is an empty
        // string.
        fun empty() = FavoriteDom("", "", ImageDom.empty(), emptyList(), emptyList(), emptyList(), 0, "", emptyList(), emptyList(), emptyList())
    }
}
