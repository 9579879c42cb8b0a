/*
 * Builds the navigation actions that lead away from the electronic gift card screen. The outer
 * class cannot be instantiated, so the companion functions are the only way in. Actions without
 * arguments come back as plain ActionOnlyNavDirections. Actions that carry data return private
 * data classes whose arguments getter packs the values into a fresh Bundle each time it is read.
 */
package com.pelsavia.app.electronicGiftCards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

class ElectronicGiftCardsFragmentDirections private constructor() {
  /**
   * Carries an OrderDialogArgs to the confirmation dialog; as a data class, two instances holding
   * equal param values compare equal.
   */
  private data class ActionElectronicGiftCardToConfirmationSubmitOrderDialogReturn(
    public val param: OrderDialogArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_electronic_gift_card_to_confirmationSubmitOrderDialog_return

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check decides how param is stored under the key "param": Parcelable is chosen
        // if OrderDialogArgs implements both interfaces, and Serializable is the fallback. A type
        // implementing neither fails when arguments is read, not when the action is created.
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

  private data class ActionElectronicGiftCardToElectronicGiftCardPayment(
    public val param: WebViewParam,
    public val isOrder: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_electronic_gift_card_to_electronic_gift_card_payment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice applies to WebViewParam, so the payment
        // screen reads param from the same key either way.
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(WebViewParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isOrder is written only after the param check succeeds, so a returned bundle always
        // holds both keys; when the caller omits isOrder, the value is true.
        result.putBoolean("isOrder", this.isOrder)
        return result
      }
  }

  public companion object {
    public fun actionElectronicGiftCardToElectronicGiftCardSaleTerms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_electronicGiftCard_to_electronicGiftCardSaleTerms)

    public fun actionElectronicGiftCardToNavAuthoFlowGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_electronicGiftCard_to_nav_autho_flow_graph)

    /**
     * The default of true is repeated here and in the data class, so calls that leave isOrder out
     * produce an equal action.
     */
    public fun actionElectronicGiftCardToElectronicGiftCardPayment(
      param: WebViewParam,
      isOrder: Boolean = true
    ): NavDirections = ActionElectronicGiftCardToElectronicGiftCardPayment(param, isOrder)

    public fun actionElectronicGiftCardToConfirmationSubmitOrderDialogReturn(
      param: OrderDialogArgs
    ): NavDirections = ActionElectronicGiftCardToConfirmationSubmitOrderDialogReturn(param)
  }
}
