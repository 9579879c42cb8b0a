/*
 * Builds the navigation directions for leaving the pay order screen. Each companion factory
 * returns a NavDirections whose actionId names a navigation-graph action and whose arguments
 * bundle carries that destination's parameters. Actions without parameters use
 * ActionOnlyNavDirections. Actions with parameters use private data classes, so callers only ever
 * see NavDirections. The bundle is rebuilt on every read of arguments, keyed by the argument names
 * the destination reads back.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so this class is
 * never instantiated.
 */
class PayOrderFragmentDirections private constructor() {
  private data class ActionPayOrderFragmentToConfirmationOrderFragment(
    val isBonusesCheck: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_payOrderFragment_to_confirmationOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // isBonusesCheck is always written, so the destination receives false rather than a
        // missing key when the default is used.
        result.putBoolean("isBonusesCheck", this.isBonusesCheck)
        return result
      }
  }

  private data class ActionPayOrderFragmentToOrderDeliveryFragment(
    val alertParams: AlertParams? = null,
    val errorCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_payOrderFragment_to_orderDeliveryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks the Bundle method that matches how AlertParams can be stored. If
        // AlertParams is neither Parcelable nor Serializable, no alertParams entry is written at
        // all. A null alertParams is still stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("alertParams", this.alertParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("alertParams", this.alertParams as Serializable?)
        }
        // errorCode is written even when null, so the key is present either way.
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

  /**
   * Same fields and bundle layout as the previous class; only the action id it targets differs.
   */
  private data class ActionPayOrderFragmentToOrderDeliveryFragment2(
    val alertParams: AlertParams? = null,
    val errorCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_payOrderFragment_to_orderDeliveryFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("alertParams", this.alertParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("alertParams", this.alertParams as Serializable?)
        }
        result.putString("errorCode", this.errorCode)
        return result
      }
  }

    companion object {
    fun actionOrderPayFragmentToCheckoutOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderPayFragment_to_checkoutOrderFragment)

    fun actionPayOrderFragmentToConfirmationOrderFragment(isBonusesCheck: Boolean =
        false): NavDirections = ActionPayOrderFragmentToConfirmationOrderFragment(isBonusesCheck)

    fun actionPayOrderFragmentToOrderDeliveryFragment(alertParams: AlertParams? = null,
        errorCode: String? = null): NavDirections =
        ActionPayOrderFragmentToOrderDeliveryFragment(alertParams, errorCode)

    fun actionPayOrderFragmentToOrderDeliveryFragment2(alertParams: AlertParams? = null,
        errorCode: String? = null): NavDirections =
        ActionPayOrderFragmentToOrderDeliveryFragment2(alertParams, errorCode)

    fun actionPayOrderFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payOrderFragment_to_feedbackFragment)

    fun actionPayOrderFragmentToInfoPaymentInInstallments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payOrderFragment_to_infoPaymentInInstallments)
  }
}
