/*
 * Shows or hides the info toolbar with a fade and toggles its bottom border to match.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.startAnimation
import com.pelsavia.base.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarVisibilityCollector(
    private val fragment: ProductDetailsFragment
) : FlowCollector<ViewEvent.Data<Pair<Boolean, Boolean>>> {
    override suspend fun emit(data: ViewEvent.Data<Pair<Boolean, Boolean>>) {
        // Showing makes the toolbar and border visible first so the fade-in can be seen; hiding
        // removes only the border here and leaves the toolbar to fade out.
        if (data.data.first) {
            fragment.viewBinding.toolbarWithInfo.visible()
            fragment.viewBinding.toolbarWithInfoBottomBorder.visible()
        } else {
            fragment.viewBinding.toolbarWithInfoBottomBorder.gone()
        }
        fragment.viewBinding.toolbarWithInfo.startAnimation(
            if (data.data.first) R.anim.fade_in else R.anim.fade_out,
            !data.data.second
        )
    }
}
