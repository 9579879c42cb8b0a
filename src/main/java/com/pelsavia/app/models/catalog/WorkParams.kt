/*
 * Open base class that keeps a mutable filter list which only subclasses can read or reassign.
 */
package com.pelsavia.app.models.catalog

import com.pelsavia.app.models.filters.CategoryFilterDom

open class WorkParams(
        protected var currentFiltersParams: MutableList<CategoryFilterDom>
)
