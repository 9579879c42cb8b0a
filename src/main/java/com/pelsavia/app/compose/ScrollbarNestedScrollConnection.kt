/*
 * Turns nested scrolling on one axis into bare signals on a shared flow, so a collector can react,
 * for instance by showing a scrollbar, without seeing distances.
 */
package com.pelsavia.app.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.flow.MutableSharedFlow

class ScrollbarNestedScrollConnection(
    private val orientation: Orientation,
    private val scrolled: MutableSharedFlow<Unit>
) : NestedScrollConnection {

    // Signals a scroll whenever the child consumed movement along the scrollbar's axis.
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {

        // Only movement along the configured axis counts, so a sideways scroll never signals a
        // vertical scrollbar.
        val delta = when (orientation) {
            Orientation.Vertical -> consumed.y
            Orientation.Horizontal -> consumed.x
        }

        if (delta != 0f) {
            // tryEmit does not suspend, and its result is ignored.
            scrolled.tryEmit(Unit)
        }

        // Zero means nothing is consumed here, so parents still receive the whole available
        // offset.
        return Offset.Zero
    }
}
