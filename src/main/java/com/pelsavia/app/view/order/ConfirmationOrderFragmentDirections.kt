/*
 * Builds the navigation requests that lead out of the order confirmation screen, for the AndroidX
 * Navigation component. Each request pairs an action id from the navigation graph resource with a
 * Bundle of arguments that the destination reads back by key. Actions with arguments are private
 * data classes that build a fresh Bundle each time `arguments` is read. Actions without arguments
 * use `ActionOnlyNavDirections`, so their bundle is empty. Callers reach every request only
 * through the companion factories, which return the plain `NavDirections` interface.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion object is the only entry point.
 */
class ConfirmationOrderFragmentDirections private constructor() {
  /**
   * Both fields default to null. A call with no arguments still writes both keys, each with a null
   * value.
   */
  private data class ActionConfirmationOrderFragmentToOrderDeliveryFragment(
    val alertParams: AlertParams? = null,
    val errorCode: String? = null
  ) : NavDirections {
    /**
     * This id has to name an action that leaves the current destination in the graph, or the
     * NavController rejects the navigation when it is run.
     */
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_orderDeliveryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is picked at run time by which interface AlertParams implements. Parcelable
        // is checked first, so a type that implements both is stored as a Parcelable. If
        // AlertParams implemented neither, the key would simply be absent, with no exception,
        // unlike the non-null `param` actions below.
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("alertParams", this.alertParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("alertParams", this.alertParams as Serializable?)
        }
        // `putString` accepts null, so the key is present even when there is no error code.
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  private data class ActionConfirmationOrderFragmentToPayOrderFragment(
    val onlinePayDiscountPercent: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_payOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The discount is passed on as a String and is never parsed or checked here.
        result.putString("onlinePayDiscountPercent", this.onlinePayDiscountPercent)
        return result
      }
  }

  private data class ActionConfirmationOrderFragmentToCheckoutOrderFragment(
    val fromConfirmation: Boolean = false,
    val isBonusesCheck: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_checkoutOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both flags are always written, so the destination reads false for any flag the caller
        // left out.
        result.putBoolean("fromConfirmation", this.fromConfirmation)
        result.putBoolean("isBonusesCheck", this.isBonusesCheck)
        return result
      }
  }

  private data class ActionConfirmationOrderFragmentToWebViewFragment(
    val param: WebViewParam,
    val isOrder: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Here `param` is non-null, so it must be storable. If WebViewParam implemented neither
        // interface, the exception is thrown when `arguments` is read during navigation, not when
        // the object is created.
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(WebViewParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // `isOrder` defaults to true, so callers that leave it out are treated as order pages.
        result.putBoolean("isOrder", this.isOrder)
        return result
      }
  }

  private data class ActionConfirmationOrderFragmentToConfirmationSubmitOrderDialog(
    val param: OrderDialogArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_confirmationOrderFragment_to_confirmationSubmitOrderDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The serialization choice is the same as in the WebView action: Parcelable first, then
        // Serializable, otherwise an exception when `arguments` is read.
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

  private data class ActionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(
    val param: OrderDialogArgs
  ) : NavDirections {
    /**
     * The bundle is the same as in the previous class. Only the action id differs, so any
     * difference between the two navigations comes from how the graph defines each action.
     */
    override val actionId: Int =
        R.id.action_confirmationOrderFragment_to_confirmationSubmitOrderDialog_return

    override val arguments: Bundle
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

  private data class ActionConfirmationOrderFragmentToPromoFragment(
    val promo: Array<PromoDom>
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationOrderFragment_to_promoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // `putParcelableArray` needs PromoDom to be Parcelable at compile time, so this action has
        // no run-time branch. Because this is a data class holding an array, `equals` and
        // `hashCode` compare the array by reference, not by its contents.
        result.putParcelableArray("promo", this.promo)
        return result
      }
  }

  private data class ActionConfirmationOrderFragmentToOnlinePaymentOnlyBottomSheetFragment(
    val title: String,
    val description: String,
    val email: String = ""
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_confirmationOrderFragment_to_onlinePaymentOnlyBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        // All three strings are always written. `email` falls back to its default when the caller
        // omits it.
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments. Its id is named after orderConfirmationFragment, not
     * confirmationOrderFragment, and it must match the graph exactly as written.
     */
    fun actionOrderConfirmationFragmentToCheckoutOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderConfirmationFragment_to_checkoutOrderFragment)

    /**
     * The back actions carry no data. Where each one leads, and what it pops, is set only in the
     * navigation graph.
     */
    fun backCheckoutOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.back_checkoutOrderFragment)

    fun backDeliveryOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.back_deliveryOrderFragment)

    fun backPayOrderFragment(): NavDirections = ActionOnlyNavDirections(R.id.back_payOrderFragment)

    /**
     * The defaults mirror the data class, so calling this with no arguments gives a bundle with
     * null alertParams and null errorCode.
     */
    fun actionConfirmationOrderFragmentToOrderDeliveryFragment(
      alertParams: AlertParams? = null,
      errorCode: String? = null,
    ): NavDirections = ActionConfirmationOrderFragmentToOrderDeliveryFragment(alertParams,
        errorCode)

    fun actionConfirmationOrderFragmentToPayOrderFragment(onlinePayDiscountPercent: String):
        NavDirections =
        ActionConfirmationOrderFragmentToPayOrderFragment(onlinePayDiscountPercent)

    fun actionConfirmationOrderFragmentToCheckoutOrderFragment(fromConfirmation: Boolean = false,
        isBonusesCheck: Boolean = false): NavDirections =
        ActionConfirmationOrderFragmentToCheckoutOrderFragment(fromConfirmation, isBonusesCheck)

    fun actionConfirmationOrderFragmentToWebViewFragment(param: WebViewParam, isOrder: Boolean =
        true): NavDirections = ActionConfirmationOrderFragmentToWebViewFragment(param, isOrder)

    /**
     * Use this action or its Return variant according to which graph action the dialog flow
     * expects. Both send OrderDialogArgs under the key "param".
     */
    fun actionConfirmationOrderFragmentToConfirmationSubmitOrderDialog(param: OrderDialogArgs):
        NavDirections = ActionConfirmationOrderFragmentToConfirmationSubmitOrderDialog(param)

    fun actionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(
      param: OrderDialogArgs,
    ): NavDirections = ActionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(param)

    /**
     * The array is stored by reference when the action is created and is only copied into the
     * bundle when `arguments` is read.
     */
    fun actionConfirmationOrderFragmentToPromoFragment(promo: Array<PromoDom>): NavDirections =
        ActionConfirmationOrderFragmentToPromoFragment(promo)

    fun actionConfirmationOrderFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationOrderFragment_to_feedbackFragment)

    fun actionConfirmationOrderFragmentToBonusInfoOrderDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationOrderFragment_to_bonusInfoOrderDialogFragment)

    /**
     * `title` and `description` are required, while `email` is optional.
     */
    fun actionConfirmationOrderFragmentToOnlinePaymentOnlyBottomSheetFragment(
      title: String,
      description: String,
      email: String = "",
    ): NavDirections =
        ActionConfirmationOrderFragmentToOnlinePaymentOnlyBottomSheetFragment(title, description,
            email)
  }
}
