/*
 * Builds the navigation actions that leave the order-detail screen, each pairing a destination
 * action id with a Bundle of arguments. Each action with arguments is a private data class whose
 * arguments Bundle is built again from its fields on every read. The keys written here must match
 * the keys the destination's argument reader looks up, or that reader throws because a required
 * argument is missing.
 */
package com.pelsavia.app.view.order_detailed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelsavia.app.R
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewParam

import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers reach the actions only through
 * the companion functions.
 */
class OrderDetailedFragmentDirections private constructor() {
  /**
   * Both strings are non-null and are stored under "trackNumber" and "trackUrl".
   */
  private data class ActionOrderDetailedFragmentToOrderTrackNumberFragment(
    public val trackNumber: String,
    public val trackUrl: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailedFragment_to_orderTrackNumberFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("trackNumber", this.trackNumber)
        result.putString("trackUrl", this.trackUrl)
        return result
      }
  }

  /**
   * isOrder defaults to true here and in the factory function, so a caller that leaves it out
   * still sends true in the bundle.
   */
  private data class ActionOrderDetailedFragmentToWebViewFragment(
    public val param: WebViewParam,
    public val isOrder: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderDetailedFragment_to_webViewFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The checks test the declared class, not the value, so every call takes the same branch.
        // Parcelable is tried before Serializable. The exception in the else branch is raised only
        // when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(WebViewParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isOrder is written after param, whichever branch stored param.
        result.putBoolean("isOrder", this.isOrder)
        return result
      }
  }

  /**
   * Uses the same Parcelable-then-Serializable choice for OrderDialogArgs, with "param" as the
   * only key in the bundle.
   */
  private data class ActionOrderDetailedFragmentToConfirmationSubmitOrderDialog(
    public val param: OrderDialogArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderDetailedFragment_to_confirmationSubmitOrderDialog

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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

  /**
   * The product id is passed as a String under "itemId".
   */
  private data class ActionOrderDetailedFragmentToProductDetailsFragment(
    public val itemId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderDetailedFragment_to_productDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  public companion object {
    public fun actionOrderDetailedFragmentToOrderTrackNumberFragment(
      trackNumber: String,
      trackUrl: String
    ): NavDirections =
        ActionOrderDetailedFragmentToOrderTrackNumberFragment(trackNumber, trackUrl)

    /**
     * Actions that carry no arguments use ActionOnlyNavDirections, which holds only the action id
     * and gives an empty arguments bundle.
     */
    public fun actionOrderDetailedFragmentToOrderHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDetailedFragment_to_orderHistoryFragment)

    public fun actionOrderDetailedFragmentToWebViewFragment(param: WebViewParam, isOrder: Boolean =
        true): NavDirections = ActionOrderDetailedFragmentToWebViewFragment(param, isOrder)

    public fun
        actionOrderDetailedFragmentToRefundsInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDetailedFragment_to_refundsInfoFragment)

    public fun
        actionOrderDetailedFragmentToPurchaseReturnsSelectType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDetailedFragment_to_purchaseReturnsSelectType)

    public fun actionOrderDetailedFragmentToReturnsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDetailedFragment_to_returnsFragment)

    /**
     * Returns the private data class typed as NavDirections, so callers cannot read param back
     * from the returned value.
     */
    public fun actionOrderDetailedFragmentToConfirmationSubmitOrderDialog(param: OrderDialogArgs):
        NavDirections = ActionOrderDetailedFragmentToConfirmationSubmitOrderDialog(param)

    public fun actionOrderDetailedFragmentToProductDetailsFragment(itemId: String): NavDirections =
        ActionOrderDetailedFragmentToProductDetailsFragment(itemId)
  }
}
