/*
 * Builds the navigation actions that lead away from the returns screen. Each action is a
 * NavDirections that pairs an action id with a Bundle of arguments. The class constructor and the
 * argument-carrying implementations are private, so callers get these objects only through the
 * companion factory functions. Each argument bundle is rebuilt whenever it is read. Its keys must
 * match what the destination reads: "returnId" is an Int for the detail screen but a String for
 * the track number screen.
 */
package com.pelsavia.app.view.returns

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

class ReturnsFragmentDirections private constructor() {
    companion object {
        /**
         * The sign-in flow action carries no arguments, so a plain ActionOnlyNavDirections is
         * enough.
         */
        fun actionReturnsFragmentToNavAuthoFlowGraph(
            ): NavDirections =
            ActionOnlyNavDirections(R.id.action_returnsFragment_to_nav_autho_flow_graph)

        fun actionReturnsFragmentToReturnDetailedFragment(
            returnId: Int
        ): NavDirections = ActionReturnsFragmentToReturnDetailedFragment(
                returnId
            )

        /**
         * isOrder defaults to true both here and in the data class, so a caller that omits it
         * sends true to the web view.
         */
        fun actionReturnsFragmentToWebViewFragment(
            param: WebViewParam,
            isOrder: Boolean = true
        ): NavDirections = ActionReturnsFragmentToWebViewFragment(
                param,
                isOrder
            )

        fun actionReturnsFragmentToSetTrackNumberFragment(
            returnId: String
        ): NavDirections = ActionReturnsFragmentToSetTrackNumberFragment(
                returnId
            )
    }

    /**
     * Because this is a data class, two directions with the same returnId compare equal.
     */
    private data class ActionReturnsFragmentToReturnDetailedFragment(
        public val returnId: Int
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_returnsFragment_to_returnDetailedFragment

        /**
         * A new Bundle is built on every access, so changing one returned Bundle does not affect
         * later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("returnId", this.returnId)
                return result
            }
    }

    private data class ActionReturnsFragmentToWebViewFragment(
        public val param: WebViewParam,
        public val isOrder: Boolean = true
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_returnsFragment_to_webViewFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the declared class WebViewParam, not the runtime object, so
                // every call takes the same branch. Parcelable wins if the class implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                    result.putParcelable("param", this.param as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
                    result.putSerializable("param", this.param as Serializable)
                } else {
                    // This is raised only when the arguments are read, not when the directions
                    // object is created.
                    throw UnsupportedOperationException(WebViewParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isOrder", this.isOrder)
                return result
            }
    }

    private data class ActionReturnsFragmentToSetTrackNumberFragment(
        public val returnId: String
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_returnsFragment_to_setTrackNumberFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key and String type match what SetTrackNumberFragmentArgs.fromBundle reads
                // back.
                result.putString("returnId", this.returnId)
                return result
            }
    }
}
