/*
 * Wraps RootCatalogViewModel.onSegmentSelected as a (CatalogSegment) -> Unit value for callback
 * parameters.
 */
package com.pelsavia.app.viewmodel.catalog

import com.pelsavia.app.models.catalog.CatalogSegment

internal class CatalogSegmentSelector(private val viewModel: RootCatalogViewModel) :
    (CatalogSegment) -> Unit {
    override fun invoke(segment: CatalogSegment) {
        viewModel.onSegmentSelected(segment)
    }
}
