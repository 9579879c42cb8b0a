/*
 * Suspends until the flow ends or is cancelled, sending each Boolean to the toolbar's icon.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.custom.toolbar.LGToolbar
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectShowSearchIcon(
    toolbar: LGToolbar
) {
    this.collect(ToolbarSearchIconCollector(toolbar))
}
