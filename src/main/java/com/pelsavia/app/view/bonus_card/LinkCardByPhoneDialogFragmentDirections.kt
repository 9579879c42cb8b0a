/*
 * Builds the navigation actions that leave the link-by-phone dialog: to the authorization-code
 * dialog, to an info card, or to the profile. The companion functions are the only entry points
 * and hand back plain NavDirections. The destination reads each argument from the Bundle under the
 * same name as its field, so the key strings must stay in step with the navigation graph.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable

/**
 * The private constructor keeps this class from being created; callers use only the companion
 * functions.
 */
class LinkCardByPhoneDialogFragmentDirections private constructor() {
  private data class ActionLinkByNumberDialogFragmentToAuthorizationCodeDialogFragment(
    public val phone: String,
    public val type: TypeAutho,
    public val checkNumber: Boolean = false,
    public val fromCartPlaceOrder: Boolean = false,
    public val fromActivateBonusCard: Boolean = false,
    public val fromWhereInProfile: String? = null,
    public val toEGC: Boolean = false,
    public val newUser: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_linkByNumberDialogFragment_to_authorizationCodeDialogFragment

    /**
     * The getter builds a fresh Bundle on every read, so it always reflects the current field
     * values.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // The check runs on the TypeAutho class, not on the value. An enum falls into the
        // Serializable branch because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Neither interface applies, so the arguments cannot be built and reading them fails at
          // run time.
          throw UnsupportedOperationException(TypeAutho::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("checkNumber", this.checkNumber)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        // A null fromWhereInProfile is stored as a null string under its key, so the key is always
        // present.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        result.putBoolean("newUser", this.newUser)
        return result
      }
  }

  private data class ActionLinkByNumberDialogFragmentToInfoCard(
    public val param: AlertParams? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_linkByNumberDialogFragment_to_infoCard

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // There is no else branch here, so if AlertParams is neither Parcelable nor Serializable
        // the Bundle stays empty and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          // The nullable cast lets a null param pass through and be stored as a null value.
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The declared return type is NavDirections, which keeps the private data class out of
     * callers' view.
     */
    public fun actionLinkByNumberDialogFragmentToInfoCard(param: AlertParams? = null):
        NavDirections {
      return ActionLinkByNumberDialogFragmentToInfoCard(param)
    }

      /**
       * This action carries no arguments, so the library's ActionOnlyNavDirections is enough.
       */
      public fun actionLinkByNumberDialogFragmentToProfile(): NavDirections =
          ActionOnlyNavDirections(R.id.action_linkByNumberDialogFragment_to_profile)

    /**
     * Only phone and type are required. For example, passing just those yields checkNumber=false,
     * fromWhereInProfile=null and newUser=false.
     */
    public fun actionLinkByNumberDialogFragmentToAuthorizationCodeDialogFragment(
      phone: String,
      type: TypeAutho,
      checkNumber: Boolean = false,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false,
      newUser: Boolean = false,
    ): NavDirections =
        ActionLinkByNumberDialogFragmentToAuthorizationCodeDialogFragment(
      phone = phone, type = type, checkNumber = checkNumber,
      fromCartPlaceOrder = fromCartPlaceOrder, fromActivateBonusCard = fromActivateBonusCard,
      fromWhereInProfile = fromWhereInProfile, toEGC = toEGC, newUser = newUser)
  }
}
