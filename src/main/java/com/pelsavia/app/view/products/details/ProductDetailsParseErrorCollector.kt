/*
 * Collects parse-error events carrying a pair of strings and passes both strings to a popup
 * AlertParams shown by the details fragment.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsParseErrorCollector(
    private val detailsFragment: ProductDetailsFragment,
) : FlowCollector<ViewEvent.Data<Pair<String, String>>> {
    override suspend fun emit(data: ViewEvent.Data<Pair<String, String>>) {
        // Events whose second string is empty are dropped, and no alert is shown for them.
        if (data.data.second != "") {
            detailsFragment.showAlert(AlertParams(data.data.first, data.data.second, type = AlertType.Popup))
        }
    }
}
