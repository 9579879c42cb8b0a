/*
 * Maps a selected navigation item to an action on the main fragment. Tab items switch the bottom
 * navigation to their position. ORDER selects the cart tab and then opens the order graph through
 * the view model. UPDATE_APP opens the store page when Google Play services are available or the
 * flavor is Huawei. Null and any other item do nothing.
 */
package com.pelsavia.app.view.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.navigation.ScreenArgs
import com.pelsavia.base.flavor.Flavor

class NavSelectedItemHandler(private val fragment: MainFragment) : (NavItem?) -> Unit {
  override fun invoke(item: NavItem?) {
    when (item) {
      NavItem.HOME, NavItem.CATALOG, NavItem.FAVORITE, NavItem.PROFILE, NavItem.CART -> {
        fragment.mainBinding.bottomNavigationView.currentItem = item.position
      }
      NavItem.ORDER -> {
        fragment.navBarInteractor.selectNavBarItem(NavItem.CART)
        val screenArgs = ScreenArgs(
          Bundle(),
          R.id.nav_order_graph
        )
        fragment.viewModel.onSelectedScreen(screenArgs, fragment.speedOpenScreen)
      }
      NavItem.UPDATE_APP -> {
        // Any exception from the services check or from starting the activity, for example when no
        // app handles the market URI, is printed and swallowed.
        try {
          if (fragment.checkGooglePlayServices() || Flavor.isHuawei()) {
            fragment.startActivity(
              Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.pelsavia.app")
              )
            )
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      else -> {}
    }
  }
}
