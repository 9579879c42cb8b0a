/*
 * Function object that forwards the selected CatalogSegment unchanged to
 * viewModel.onSegmentSelected, with no checks or transformation.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.app.models.catalog.CatalogSegment

internal class SegmentSelectedHandler(
    private val viewModel: HomeViewModel,
) : (CatalogSegment) -> Unit {
    override fun invoke(segment: CatalogSegment) {
        viewModel.onSegmentSelected(segment)
    }
}
