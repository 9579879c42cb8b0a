/*
 * Builds the two navigation actions that lead away from the e-mail error dialog. One goes to the
 * phone authorization dialog with five optional arguments; the other goes to the e-mail
 * authorization dialog with a flag to clear its field. Each private action class pairs an action
 * id with a Bundle that is built afresh on every read of arguments. Callers get them only as
 * NavDirections through the companion factories, and the private constructor means the outer class
 * is never created.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class ErrorEmailDialogFragmentDirections private constructor() {
  private data class ActionErrorEmailDialogToAuthorizationDialogFragment(
    val number: String? = null,
    val fromCartPlaceOrder: Boolean = false,
    val fromActivateBonusCard: Boolean = false,
    val fromWhereInProfile: String? = null,
    val toEGC: Boolean = false
  ) : NavDirections {
    /**
     * Default arguments still produce a full bundle, with null strings stored as null entries and
     * false flags as false, so the receiving side always finds every key.
     */
    override val actionId: Int = R.id.action_errorEmailDialog_to_authorizationDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are the ones AuthorizationByPhoneDialogFragmentArgs reads.
        result.putString("number", this.number)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        return result
      }
  }

  private data class ActionErrorEmailDialogToAuthorizationEmailDialogFragment(
    val clearEmailField: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_errorEmailDialog_to_authorizationEmailDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("clearEmailField", this.clearEmailField)
        return result
      }
  }

  companion object {
    fun actionErrorEmailDialogToAuthorizationDialogFragment(
      number: String? = null,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false
    ): NavDirections = ActionErrorEmailDialogToAuthorizationDialogFragment(number, fromCartPlaceOrder,
        fromActivateBonusCard, fromWhereInProfile, toEGC)

    fun actionErrorEmailDialogToAuthorizationEmailDialogFragment(clearEmailField: Boolean = false):
        NavDirections = ActionErrorEmailDialogToAuthorizationEmailDialogFragment(clearEmailField)
  }
}
