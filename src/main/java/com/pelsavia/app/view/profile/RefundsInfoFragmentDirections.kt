/*
 * Produces the navigation directions available from the refunds info screen. The order history
 * action carries no arguments. The web view action wraps a WebViewParam and an isOrder flag in a
 * private data class, and its arguments getter packs them into a new Bundle each time it is read.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

class RefundsInfoFragmentDirections private constructor() {
    companion object {
        fun actionRefundsInfoFragmentToOrderHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_refundsInfoFragment_to_orderHistoryFragment)

        /**
         * isOrder is true when the caller leaves it out.
         */
        fun actionRefundsInfoFragmentToWebViewFragment(param: WebViewParam, isOrder: Boolean = true): NavDirections =
                ActionRefundsInfoFragmentToWebViewFragment(param, isOrder)
    }

    private data class ActionRefundsInfoFragmentToWebViewFragment(
            val param: WebViewParam,
            val isOrder: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_refundsInfoFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends only on the WebViewParam class, not on the instance, so the
                // same branch is taken every time; Parcelable is tested first, and if neither
                // interface is implemented, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                    result.putParcelable("param", this.param as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                    result.putSerializable("param", this.param as Serializable)
                } else {
                    throw UnsupportedOperationException(WebViewParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isOrder", this.isOrder)
                return result
            }
    }
}
