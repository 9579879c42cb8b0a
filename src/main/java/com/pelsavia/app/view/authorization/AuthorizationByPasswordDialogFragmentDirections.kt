/*
 * Builds the navigation actions that leave the password authorization dialog, each as a
 * NavDirections pairing an action id with an argument Bundle. Callers reach them only through the
 * companion factories. The private data classes hold the argument values and turn them into a
 * Bundle when the navigation library reads arguments. The one action without arguments reuses the
 * library's ActionOnlyNavDirections.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

/**
 * The private constructor leaves the companion object as the only way to get these directions.
 */
class AuthorizationByPasswordDialogFragmentDirections private constructor() {
  /**
   * Its five keys and defaults match the ones AuthorizationByPhoneDialogFragmentArgs.fromBundle
   * reads, so a value left at its default reads back the same as a missing key.
   */
  private data class ActionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment(
    val number: String? = null,
    val fromCartPlaceOrder: Boolean = false,
    val fromActivateBonusCard: Boolean = false,
    val fromWhereInProfile: String? = null,
    val toEGC: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_authorizationEmailDialogFragment_to_authorizationDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("number", this.number)
      result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
      result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
      result.putString("fromWhereInProfile", this.fromWhereInProfile)
      result.putBoolean("toEGC", this.toEGC)
      return result
    }
  }

  private data class ActionAuthorizationPasswordDialogFragmentToRestoreFragment(
    val email: String,
    val recoveringPassword: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_authorizationPasswordDialogFragment_to_restoreFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putBoolean("recoveringPassword", this.recoveringPassword)
      return result
    }
  }

  private data class ActionAuthorizationPasswordDialogFragmentToAuthorizationMagicLinkSentFragment(
      val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_authorizationPasswordDialogFragment_to_authorizationMagicLinkSentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  public companion object {
    /**
     * Called with no arguments, this gives a Bundle with number=null, all three flags false and
     * fromWhereInProfile=null.
     */
    public fun actionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment(
      number: String? = null,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false
    ): NavDirections =
        ActionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment(number, fromCartPlaceOrder,
            fromActivateBonusCard, fromWhereInProfile, toEGC)

    /**
     * This action carries no arguments, so the destination gets only the action id.
     */
    public fun actionAuthorizationPasswordDialogFragmentToProfileUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationPasswordDialogFragment_to_profileUserFragment)

    public fun actionAuthorizationPasswordDialogFragmentToRestoreFragment(email: String,
        recoveringPassword: Boolean): NavDirections =
        ActionAuthorizationPasswordDialogFragmentToRestoreFragment(email, recoveringPassword)

    public fun actionAuthorizationPasswordDialogFragmentToAuthorizationMagicLinkSentFragment(email: String): NavDirections =
        ActionAuthorizationPasswordDialogFragmentToAuthorizationMagicLinkSentFragment(email)
  }
}
