/*
 * Builds a catalog listing from saved filters by starting from the empty listing and copying over
 * only the product total and the current filters. Every other field keeps its empty value.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom

import javax.inject.Inject

class SaveFiltersToListingMapper @Inject constructor() :
    Mapper<SaveCategoryWithFiltersDom, CatalogListingDom> {
    override fun map(src: SaveCategoryWithFiltersDom): CatalogListingDom =
        CatalogListingDom.empty().copy(
            totalProducts = src.totalProducts,
            currentFilters = src.currentFilters
        )
}
