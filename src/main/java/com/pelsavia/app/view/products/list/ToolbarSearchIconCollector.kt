/*
 * Forwards each emitted Boolean to setMenuIconShow on the toolbar, in the order the flow emits
 * them.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.custom.toolbar.LGToolbar
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarSearchIconCollector(
    private val toolbar: LGToolbar
) : FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean) {
        toolbar.setMenuIconShow(value)
    }
}
