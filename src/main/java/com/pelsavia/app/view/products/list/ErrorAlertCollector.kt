/*
 * Shows a closable error popup for each non-empty message the flow emits, titled with the error
 * string resource; an empty message shows nothing.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

private class ErrorAlertCollector(
    private val fragment: ProductsListFragment
) : FlowCollector<ViewEvent.Data<String>>
{
    override suspend fun emit(value: ViewEvent.Data<String>) {
        // Unlike the add-to-cart handler, nothing is cleared afterwards, so the same message
        // emitted twice shows the popup twice.
        if (value.data != "") {
            fragment.showAlert(
                AlertParams(
                    title = fragment.getString(R.string.error),
                    subtitle = value.data,
                    showCloseIcon = true,
                    type = AlertType.Popup
                )
            )
        }
    }
}
