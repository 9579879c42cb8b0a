/*
 * Sorts category filters so that those already applied to the listing come ahead of the rest.
 */
package com.pelsavia.base

import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.filters.CategoryFilterDom

class CategoryFilterSortComparator(
    private val listing: CatalogListingDom,
) : Comparator<CategoryFilterDom> {

    // Filters already present in the listing's current filters come first
    override fun compare(first: CategoryFilterDom, second: CategoryFilterDom): Int {
        // none() is false for an applied filter, and false orders before true; two applied or two
        // unapplied filters compare equal.
        return compareValues(
            listing.currentFilters.none { filter -> filter.filterId == first.filterId },
            listing.currentFilters.none { filter -> filter.filterId == second.filterId }
        )
    }

}
