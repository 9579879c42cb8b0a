/*
 * Builds the navigation actions that leave the return details screen. One goes to a web view with
 * a WebViewParam and an isOrder flag; the other goes to a track-number screen with a string return
 * id. The outer class cannot be instantiated, and callers reach the private action types only
 * through the companion factories, which return them as NavDirections. Navigation reads actionId
 * to pick the destination and arguments for its Bundle.
 */
package com.pelsavia.app.view.return_detailed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

class ReturnDetailedFragmentDirections private constructor() {
    private data class ActionReturnDetailedFragmentToWebViewFragment(
        val param: WebViewParam,
        val isOrder: Boolean = true
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_returnDetailedFragment_to_webViewFragment

        /**
         * Each read builds a fresh Bundle; param goes in as Parcelable if its class implements
         * Parcelable, else as Serializable, else the getter throws UnsupportedOperationException.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                    result.putParcelable("param", this.param as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                    result.putSerializable("param", this.param as Serializable)
                } else {
                    throw UnsupportedOperationException(WebViewParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isOrder is always written, so the receiver sees true even when callers rely on
                // the default.
                result.putBoolean("isOrder", this.isOrder)
                return result
            }
    }

    private data class ActionReturnDetailedFragmentToSetTrackNumberFragment(
        val returnId: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_returnDetailedFragment_to_setTrackNumberFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id is stored as a String here, so the receiving side must read "returnId"
                // with a string getter.
                result.putString("returnId", this.returnId)
                return result
            }
    }

    companion object {
        fun actionReturnDetailedFragmentToWebViewFragment(
            param: WebViewParam,
            isOrder: Boolean = true
        ): NavDirections = ActionReturnDetailedFragmentToWebViewFragment(param, isOrder)

        fun actionReturnDetailedFragmentToSetTrackNumberFragment(returnId: String): NavDirections =
            ActionReturnDetailedFragmentToSetTrackNumberFragment(returnId)
    }
}
