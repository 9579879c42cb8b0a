/*
 * Matches a category filter whose filterId equals the given id, for use as a predicate over
 * CategoryFilterDom values.
 */
package com.pelsavia.app.viewmodel.filters_sort

import com.pelsavia.app.models.filters.CategoryFilterDom

internal class ResetCategoryPredicate(private val id: String) : (CategoryFilterDom) -> Boolean {
    override fun invoke(filter: CategoryFilterDom): Boolean {
        return filter.filterId == id
    }
}
