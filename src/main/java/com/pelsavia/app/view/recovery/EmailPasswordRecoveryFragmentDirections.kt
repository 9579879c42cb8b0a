/*
 * Builds navigation directions for the recovery screen: each companion function wraps one
 * navigation action id in an ActionOnlyNavDirections, which carries no arguments, and the caller
 * hands it to a navigation controller to leave this screen.
 */
package com.pelsavia.app.view.recovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelsavia.app.R

/**
 * The private constructor means only the companion functions are used.
 */
class EmailPasswordRecoveryFragmentDirections private constructor() {
  companion object {
    fun actionRestoreFragmentToAuthorizationDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_restoreFragment_to_authorizationDialogFragment)

    fun actionRestoreFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_restoreFragment_to_profileFragment)

    fun actionRestoreFragmentToAuthorizationEmailDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_restoreFragment_to_authorizationEmailDialogFragment)
  }
}
