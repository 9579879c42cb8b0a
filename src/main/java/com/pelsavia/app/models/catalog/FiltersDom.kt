/*
 * Holds available and current category filters; only availableFilters can be reassigned.
 */
package com.pelsavia.app.models.catalog

import com.pelsavia.app.models.filters.CategoryFilterDom

class FiltersDom(
        var availableFilters: List<CategoryFilterDom>,
        val currentFilters: List<CategoryFilterDom>
) {
}
