/*
 * Builds the navigation directions that lead out of the email authorization dialog to its five
 * possible destinations. Each public companion factory returns a NavDirections; three of them wrap
 * the arguments in a private data class that pairs a fixed action id with a Bundle, and two carry
 * no arguments. The Bundle is rebuilt from the immutable fields each time arguments is read, so
 * the keys written here must match what the destination screens read.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers only use the companion functions.
 */
class AuthorizationByEmailDialogFragmentDirections private constructor() {
  private data class ActionAuthorizationEmailDialogFragmentToAuthorizationPasswordDialogFragment(
    public val email: String
  ) : NavDirections {
    /**
     * The id refers to an action declared in the navigation graph resource, so renaming that
     * action requires changing this reference too.
     */
    public override val actionId: Int =
        R.id.action_authorizationEmailDialogFragment_to_authorizationPasswordDialogFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that changes the returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Only phone and type are required; every flag defaults to false and fromWhereInProfile defaults
   * to null.
   */
  private data class ActionAuthorizationEmailDialogFragmentToAuthorizationCodeDialogFragment(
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
        R.id.action_authorizationEmailDialogFragment_to_authorizationCodeDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. Enums implement Serializable, so an enum takes the second branch. The
        // exception is raised only when arguments is read, not when the directions object is
        // created.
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
        // A null value still writes the key, with null as its value.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        result.putBoolean("newUser", this.newUser)
        return result
      }
  }

  /**
   * Every parameter has a default, so this action can be built with no arguments at all.
   */
  private data class ActionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment(
    public val number: String? = null,
    public val fromCartPlaceOrder: Boolean = false,
    public val fromActivateBonusCard: Boolean = false,
    public val fromWhereInProfile: String? = null,
    public val toEGC: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_authorizationEmailDialogFragment_to_authorizationDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // When number is null, the key is still written with a null value, just as with
        // fromWhereInProfile.
        result.putString("number", this.number)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        return result
      }
  }

  /**
   * The factories expose only the NavDirections type. Because the concrete classes are data
   * classes, two directions built with the same values compare as equal.
   */
  public companion object {
    public fun actionAuthorizationEmailDialogFragmentToAuthorizationPasswordDialogFragment(email:
        String): NavDirections =
        ActionAuthorizationEmailDialogFragmentToAuthorizationPasswordDialogFragment(email)

    public fun actionAuthorizationEmailDialogFragmentToAuthorizationCodeDialogFragment(
      phone: String,
      type: TypeAutho,
      checkNumber: Boolean = false,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false,
      newUser: Boolean = false
    ): NavDirections = ActionAuthorizationEmailDialogFragmentToAuthorizationCodeDialogFragment(phone, type, checkNumber,
        fromCartPlaceOrder, fromActivateBonusCard, fromWhereInProfile, toEGC, newUser)

    /**
     * ActionOnlyNavDirections supplies only the action id, and its arguments are an empty Bundle.
     */
    public fun actionAuthorizationEmailDialogFragmentToAuthorizationBonusCardDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationEmailDialogFragment_to_authorizationBonusCardDialogFragment)

    public fun actionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment(
      number: String? = null,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false
    ): NavDirections =
        ActionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment(number,
        fromCartPlaceOrder, fromActivateBonusCard, fromWhereInProfile, toEGC)

    /**
     * This action to the error dialog likewise passes no arguments.
     */
    public fun actionAuthorizationEmailDialogFragmentToErrorEmailDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationEmailDialogFragment_to_ErrorEmailDialog)
  }
}
