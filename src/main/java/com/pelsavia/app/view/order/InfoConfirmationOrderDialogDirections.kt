/*
 * Provides a single argument-free navigation action from this dialog to the order graph; the
 * private constructor leaves the companion function as the only way in.
 */
package com.pelsavia.app.view.order

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class InfoConfirmationOrderDialogDirections private constructor() {
  companion object {
    fun actionInfoConfirmationOrderDialogToNavOrderGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoConfirmationOrderDialog_to_nav_order_graph)
  }
}
