/*
 * Acts as a one-shot destination listener. On the first destination change it passes the new
 * destination to the callback. It then unregisters itself from the fragment's nav controller, so
 * later changes are not reported.
 */
package com.pelsavia.app.view.main

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigationListener(
  private val onFinish: (NavDestination) -> Unit,
  private val fragment: MainFragment
) : NavController.OnDestinationChangedListener {
  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?,
  ) {
    onFinish.invoke(destination)
    fragment.navController.removeOnDestinationChangedListener(this)
  }
}
