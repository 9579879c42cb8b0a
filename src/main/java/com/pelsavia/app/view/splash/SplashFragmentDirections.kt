package com.pelsavia.app.view.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * Each of the three local actions carries no arguments, so its NavDirections holds only the
     * action id.
     */
    fun actionSplashFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

    fun actionSplashFragmentToPopularCitiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_popularCitiesFragment)

    fun actionSplashFragmentToForceUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_forceUpdateFragment)

    /**
     * The functions from here on delegate to NavGlobalGraphDirections, so the global graph actions
     * are also reachable through this class.
     */
    fun actionError503Fragment(): NavDirections = NavGlobalGraphDirections.actionError503Fragment()

    fun actionEmptyCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionEmptyCitesFragment()

    fun actionSplashFragmentSelf(): NavDirections =
        NavGlobalGraphDirections.actionSplashFragmentSelf()

    /**
     * The city is passed through unchanged as the only argument of the global action.
     */
    fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)

    fun actionGlobalSearchCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
  }
}
