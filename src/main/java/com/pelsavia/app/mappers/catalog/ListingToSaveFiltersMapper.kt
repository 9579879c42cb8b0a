package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom

import javax.inject.Inject

class ListingToSaveFiltersMapper @Inject constructor() :
    Mapper<CatalogListingDom, SaveCategoryWithFiltersDom> {
    /**
     * Only totalProducts and currentFilters carry over; the other three fields keep their defaults.
     */
    override fun map(src: CatalogListingDom): SaveCategoryWithFiltersDom {
        return SaveCategoryWithFiltersDom(
            totalProducts = src.totalProducts,
            currentFilters = src.currentFilters,
        )
    }
}
