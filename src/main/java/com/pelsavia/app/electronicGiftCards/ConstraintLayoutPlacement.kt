/*
 * Placement step for a ConstraintLayout: the Measurer's performLayout positions the given
 * measurables within the placement scope. Compose calls this only after measurement, so measured
 * sizes exist.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.pelsavia.app.electronicGiftCards

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) {
        scope.performLayout(
            measurables
        )
    }
}
