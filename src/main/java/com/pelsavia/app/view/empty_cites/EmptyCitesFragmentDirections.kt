/*
 * Gathers the global-graph navigation actions reachable from this destination. Each function only
 * delegates to NavGlobalGraphDirections, and the private constructor leaves the companion
 * functions as the only way to use it.
 */
package com.pelsavia.app.view.empty_cites

import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.models.cities.CityDom

class EmptyCitesFragmentDirections private constructor() {
  companion object {
    fun actionError503Fragment(): NavDirections = NavGlobalGraphDirections.actionError503Fragment()

    fun actionEmptyCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionEmptyCitesFragment()

    fun actionSplashFragmentSelf(): NavDirections =
        NavGlobalGraphDirections.actionSplashFragmentSelf()

    /**
     * The chosen city is passed on unchanged as the action's argument.
     */
    fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)

    fun actionGlobalSearchCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
  }
}
