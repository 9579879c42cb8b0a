/*
 * Supplies the two navigation directions out of the place order dialog: an action without
 * arguments into the auth flow graph, and a checkout action that carries two boolean flags.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class PlaceOrderDialogFragmentDirections private constructor() {
  private data class ActionPlaceOrderFragmentToCheckoutOrderFragment(
    val fromConfirmation: Boolean = false,
    val isBonusesCheck: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_placeOrderFragment_to_checkoutOrderFragment

    /**
     * Both flags are always put in a new Bundle, so the checkout screen sees false for any flag
     * left at its default.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromConfirmation", this.fromConfirmation)
        result.putBoolean("isBonusesCheck", this.isBonusesCheck)
        return result
      }
  }

    companion object {
    fun actionPlaceOrderFragmentToNavAuthoFlowGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_placeOrderFragment_to_nav_autho_flow_graph)

    fun actionPlaceOrderFragmentToCheckoutOrderFragment(fromConfirmation: Boolean = false,
        isBonusesCheck: Boolean = false): NavDirections =
        ActionPlaceOrderFragmentToCheckoutOrderFragment(fromConfirmation, isBonusesCheck)
  }
}
