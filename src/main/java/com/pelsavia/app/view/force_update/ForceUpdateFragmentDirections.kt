/*
 * Supplies the NavDirections used to leave the force-update screen. The first two methods wrap
 * this screen's own action ids. The rest pass through to NavGlobalGraphDirections, so global
 * actions can be reached from here as well.
 */
package com.pelsavia.app.view.force_update

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom

/**
 * The private constructor means the class is used only through its companion object.
 */
class ForceUpdateFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no arguments.
     */
    public fun actionForceUpdateFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forceUpdateFragment_to_mainFragment)

    public fun actionForceUpdateFragmentToPopularCitiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forceUpdateFragment_to_popularCitiesFragment)

    public fun actionError503Fragment(): NavDirections =
        NavGlobalGraphDirections.actionError503Fragment()

    public fun actionEmptyCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionEmptyCitesFragment()

    public fun actionSplashFragmentSelf(): NavDirections =
        NavGlobalGraphDirections.actionSplashFragmentSelf()

    /**
     * The chosen city is passed through unchanged as the action's argument.
     */
    public fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)

    public fun actionGlobalSearchCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
  }
}
