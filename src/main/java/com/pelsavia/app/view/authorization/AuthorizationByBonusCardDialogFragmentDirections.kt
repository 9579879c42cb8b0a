/*
 * Builds the navigation actions that leave the bonus-card authorization dialog for three
 * destinations: code entry, number authorization and email authorization. Callers use the
 * companion factory functions, which wrap their arguments in private data classes that implement
 * NavDirections. The navigation controller then reads each action's actionId and arguments. The
 * Bundle keys written here must match the names the destination reads, or the values are lost.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable

public class AuthorizationByBonusCardDialogFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal. Its defaults mirror the
   * factory's, so omitted values arrive as false or null.
   */
  private data class ActionAuthorizationBonusCardDialogFragmentToAuthorizationCodeDialogFragment(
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
        R.id.action_authorizationBonusCardDialogFragment_to_authorizationCodeDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on every read of arguments, so changing it does not affect the
        // action.
        val result = Bundle()
        result.putString("phone", this.phone)
        // The check runs on the class at runtime, with Parcelable tried first. A Kotlin enum is
        // Serializable, so an enum that is not Parcelable takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // The failure surfaces only when arguments is read during navigation, not when the
          // action is created.
          throw UnsupportedOperationException(TypeAutho::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("checkNumber", this.checkNumber)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        // A null fromWhereInProfile is still stored under its key, so the destination reads null
        // rather than a missing entry.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        result.putBoolean("newUser", this.newUser)
        return result
      }
  }

  private data class ActionAuthorizationBonusCardDialogFragmentToAuthorizationDialogFragment(
    public val number: String? = null,
    public val fromCartPlaceOrder: Boolean = false,
    public val fromActivateBonusCard: Boolean = false,
    public val fromWhereInProfile: String? = null,
    public val toEGC: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_authorizationBonusCardDialogFragment_to_authorizationDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // As with fromWhereInProfile above, a null number is written explicitly under its key.
        result.putString("number", this.number)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        return result
      }
  }

  private data class ActionAuthorizationBonusCardDialogFragmentToAuthorizationEmailDialogFragment(
    public val clearEmailField: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_authorizationBonusCardDialogFragment_to_authorizationEmailDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This action carries a single flag, defaulting to false.
        result.putBoolean("clearEmailField", this.clearEmailField)
        return result
      }
  }

  public companion object {
    /**
     * Only phone and type are required. For example, passing just those yields false for all five
     * flags and null for fromWhereInProfile.
     */
    public fun actionAuthorizationBonusCardDialogFragmentToAuthorizationCodeDialogFragment(
      phone: String,
      type: TypeAutho,
      checkNumber: Boolean = false,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false,
      newUser: Boolean = false
    ): NavDirections =
        ActionAuthorizationBonusCardDialogFragmentToAuthorizationCodeDialogFragment(phone, type,
        checkNumber, fromCartPlaceOrder, fromActivateBonusCard, fromWhereInProfile, toEGC, newUser)

    /**
     * Every parameter is optional, so a call with no arguments is valid and sends null number and
     * null fromWhereInProfile.
     */
    public fun actionAuthorizationBonusCardDialogFragmentToAuthorizationDialogFragment(
      number: String? = null,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false
    ): NavDirections =
        ActionAuthorizationBonusCardDialogFragmentToAuthorizationDialogFragment(number,
        fromCartPlaceOrder, fromActivateBonusCard, fromWhereInProfile, toEGC)

    /**
     * Calling this with no argument leaves clearEmailField false.
     */
    public fun actionAuthorizationBonusCardDialogFragmentToAuthorizationEmailDialogFragment(
      clearEmailField: Boolean = false
    ): NavDirections =
        ActionAuthorizationBonusCardDialogFragmentToAuthorizationEmailDialogFragment(clearEmailField)
  }
}
