/*
 * Builds NavDirections for each way out of the return confirmation screen. Four actions carry only
 * an action id, while the select-product action also carries a boolean flag in its arguments
 * Bundle.
 */
package com.pelsavia.app.view.purhase_return.confirmation

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelsavia.app.R

/**
 * The private constructor blocks instances, so only the companion factory functions are used.
 */
class ReturnConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionReturnConfirmationFragmentToReturnCreatedBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnConfirmationFragment_to_returnCreatedBottomSheetDialog)

    /**
     * Defaults to true, so a caller that omits the flag still marks the navigation as coming from
     * this screen.
     */
    fun actionReturnConfirmationFragmentToSelectProductFragment(fromReturnConfirmationFragment: Boolean = true): NavDirections =
        ActionReturnConfirmationFragmentToSelectProductFragment(fromReturnConfirmationFragment)

    fun actionReturnConfirmationFragmentToReturnUserDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnConfirmationFragment_to_returnUserDataFragment)

    fun actionReturnConfirmationFragmentToPaymentReturnDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnConfirmationFragment_to_paymentReturnDataFragment)

    fun actionReturnConfirmationFragmentToReturnMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnConfirmationFragment_to_returnMethodFragment)
  }

  /**
   * As a data class, equality compares only the flag, because actionId is not a constructor
   * property.
   */
  private data class ActionReturnConfirmationFragmentToSelectProductFragment(
    val fromReturnConfirmationFragment: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_returnConfirmationFragment_to_selectProductFragment

    /**
     * The getter builds a new Bundle on each access, and the destination must read the flag under
     * this same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromReturnConfirmationFragment", this.fromReturnConfirmationFragment)
        return result
      }
  }
}
