/*
 * Builds the navigation requests that leave the order history screen, each pairing an action id
 * with the argument Bundle its destination reads. Callers get them only through the companion
 * factory methods, which return private data classes typed as NavDirections, the form the
 * Navigation library's navigate call accepts. Each Bundle is rebuilt on every read of arguments,
 * so its keys must match the argument names the target destination declares.
 */
package com.pelsavia.app.view.order_history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class OrdersHistoryFragmentDirections private constructor() {
  private data class ActionOrderHistoryFragmentToOrderTrackNumberFragment(
    val trackNumber: String,
    val trackUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_orderTrackNumberFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on each access, so later reads never see changes made to an
        // earlier one.
        val result = Bundle()
        result.putString("trackNumber", this.trackNumber)
        result.putString("trackUrl", this.trackUrl)
        return result
      }
  }

  private data class ActionOrderHistoryFragmentToOrderDetailedFragment(
    public val orderId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_orderDetailedFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  private data class ActionOrderHistoryFragmentToWebViewFragment(
    public val param: WebViewParam,
    public val isOrder: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_webViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so the branch is fixed per
        // type, and Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          // This fails when arguments is read, not when the direction object is created.
          throw UnsupportedOperationException(WebViewParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isOrder defaults to true, so callers passing only param still send true under this key.
        result.putBoolean("isOrder", this.isOrder)
        return result
      }
  }

  private data class ActionOrderHistoryFragmentToConfirmationSubmitOrderDialog(
    public val param: OrderDialogArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_confirmationSubmitOrderDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Uses the same type test as the web view action, and the dialog reads the value under the
        // key "param".
        if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionOrderHistoryFragmentToOrderTrackNumberFragment(trackNumber: String,
        trackUrl: String): NavDirections =
        ActionOrderHistoryFragmentToOrderTrackNumberFragment(trackNumber, trackUrl)

    public fun actionOrderHistoryFragmentToOrderDetailedFragment(orderId: Int): NavDirections =
        ActionOrderHistoryFragmentToOrderDetailedFragment(orderId)

    /**
     * The default here matches the data class default, so omitting isOrder gives true either way.
     */
    public fun actionOrderHistoryFragmentToWebViewFragment(param: WebViewParam,
        isOrder: Boolean = true): NavDirections = ActionOrderHistoryFragmentToWebViewFragment(param,
        isOrder)

    public fun actionOrderHistoryFragmentToConfirmationSubmitOrderDialog(param: OrderDialogArgs):
        NavDirections = ActionOrderHistoryFragmentToConfirmationSubmitOrderDialog(param)

    public
        /**
         * The auth flow action sends an empty argument Bundle, so the graph it opens gets no
         * arguments from this screen.
         */
        fun actionOrderHistoryFragmentToNavAuthoFlowGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_orderHistoryFragment_to_nav_autho_flow_graph)
  }
}
