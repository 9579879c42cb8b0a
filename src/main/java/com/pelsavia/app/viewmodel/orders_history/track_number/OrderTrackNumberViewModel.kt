/*
 * Turns a tap on a tracking link into navigation. A non-empty URL is wrapped in a WebViewParam and
 * passed to emit as a direction to the web-view screen. An empty URL raises a popup alert instead.
 */
package com.pelsavia.app.viewmodel.orders_history.track_number

import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.app.view.order_history.track_number.OrderTrackNumberFragmentDirections
import com.pelsavia.base.BaseViewModel

class OrderTrackNumberViewModel : BaseViewModel() {

    fun trackClicked(trackUrl: String) {
        // Only an empty URL is rejected here, so a URL made only of whitespace still goes on to
        // the web view.
        if (trackUrl.isNotEmpty()) {
            val param = WebViewParam(
                trackUrl,
                "",
                "",
            )
            emit(
                OrderTrackNumberFragmentDirections.actionOrderTrackNumberFragmentToWebViewFragment(
                    param,
                    false
                )
            )
        } else {
            launchInVMScope {
                alertsSharedFlow.emit(
                    AlertParams(
                        "Ошибка при переходе к отслеживанию",
                        type = AlertType.Popup
                    )
                )
            }
        }

    }
}
