/*
 * Builds the navigation requests for each move out of the checkout order screen. Public callers
 * use only the companion factory methods. Actions that carry values return a private data class,
 * and that class packs its fields into a Bundle under fixed string keys when the navigation
 * component reads its arguments. Actions without values return an ActionOnlyNavDirections holding
 * just the action id. Each key must match the argument name that the destination reads.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable

/**
 * The private constructor means instances are never created; every direction comes from the
 * companion object.
 */
class CheckoutOrderFragmentDirections private constructor() {
  private data class ActionCheckoutOrderFragmentToPayOrderFragment(
    public val onlinePayDiscountPercent: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutOrderFragment_to_payOrderFragment

    /**
     * Each read of arguments builds a new Bundle from the current field values.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("onlinePayDiscountPercent", this.onlinePayDiscountPercent)
        return result
      }
  }

  /**
   * The key is always written, even when false, so the destination sees an explicit false and not
   * an absent value.
   */
  private data class ActionCheckoutOrderFragmentToConfirmationOrderFragment(
    public val isBonusesCheck: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutOrderFragment_to_confirmationOrderFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isBonusesCheck", this.isBonusesCheck)
        return result
      }
  }

  private data class ActionCheckoutOrderFragmentToOrderDeliveryFragment(
    public val alertParams: AlertParams? = null,
    public val errorCode: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutOrderFragment_to_orderDeliveryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Whether AlertParams is Parcelable or Serializable is checked at run time. If it is
        // neither, no alertParams key is written and no error is raised. A null alertParams is
        // still stored, as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("alertParams", this.alertParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("alertParams", this.alertParams as Serializable?)
        }
        // A null errorCode is stored as a null string and not omitted.
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  /**
   * Only phone and type have no default, so callers must always supply both.
   */
  private data class ActionCheckoutOrderFragmentToNavAuthoFlowGraph(
    public val phone: String,
    public val type: TypeAutho,
    public val checkNumber: Boolean = false,
    public val fromCartPlaceOrder: Boolean = false,
    public val fromActivateBonusCard: Boolean = false,
    public val fromWhereInProfile: String? = null,
    public val toEGC: Boolean = false,
    public val newUser: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutOrderFragment_to_nav_autho_flow_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // A Kotlin enum extends java.lang.Enum, which implements Serializable, so an enum
        // TypeAutho takes the putSerializable branch. A type that is neither Parcelable nor
        // Serializable makes every read of arguments throw, which means this action cannot be
        // followed.
        if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(TypeAutho::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("checkNumber", this.checkNumber)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        result.putBoolean("newUser", this.newUser)
        return result
      }
  }

  public companion object {
    public fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_back)

    public fun actionCheckoutOrderFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutOrderFragment_to_feedbackFragment)

    /**
     * Both parameters default to null, so a call with no arguments gives a Bundle that holds null
     * under both keys.
     */
    public fun actionCheckoutOrderFragmentToOrderDeliveryFragment(
      alertParams: AlertParams? = null,
      errorCode: String? = null
    ): NavDirections =
        ActionCheckoutOrderFragmentToOrderDeliveryFragment(alertParams, errorCode)

    public fun actionCheckoutOrderFragmentToPayOrderFragment(onlinePayDiscountPercent: String):
        NavDirections =
        ActionCheckoutOrderFragmentToPayOrderFragment(onlinePayDiscountPercent)

    public fun actionCheckoutOrderFragmentToBack(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutOrderFragment_to_back)

    public fun actionCheckoutOrderFragmentToConfirmationOrderFragment(isBonusesCheck: Boolean =
        false): NavDirections =
        ActionCheckoutOrderFragmentToConfirmationOrderFragment(isBonusesCheck)

    /**
     * Named arguments let callers set single flags. For example, passing fromCartPlaceOrder = true
     * together with phone and type gives a Bundle with fromCartPlaceOrder true, the five other
     * booleans false and fromWhereInProfile null.
     */
    public fun actionCheckoutOrderFragmentToNavAuthoFlowGraph(
      phone: String,
      type: TypeAutho,
      checkNumber: Boolean = false,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false,
      newUser: Boolean = false
    ): NavDirections =
        ActionCheckoutOrderFragmentToNavAuthoFlowGraph(phone, type, checkNumber, fromCartPlaceOrder,
            fromActivateBonusCard, fromWhereInProfile, toEGC, newUser)
  }
}
