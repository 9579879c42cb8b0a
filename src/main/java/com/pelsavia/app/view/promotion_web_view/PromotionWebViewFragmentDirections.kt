/*
 * Offers the navigation actions reachable from the promotion screen, all of them global ones that
 * forward to NavGlobalGraphDirections with the same arguments. The private constructor leaves only
 * the companion functions usable.
 */
package com.pelsavia.app.view.promotion_web_view

import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.models.cities.CityDom

class PromotionWebViewFragmentDirections private constructor() {
  companion object {
    fun actionError503Fragment(): NavDirections =
        NavGlobalGraphDirections.actionError503Fragment()

    fun actionEmptyCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionEmptyCitesFragment()

    fun actionSplashFragmentSelf(): NavDirections =
        NavGlobalGraphDirections.actionSplashFragmentSelf()

    /**
     * The chosen city is passed through unchanged to the global action.
     */
    fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)

    fun actionGlobalSearchCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
  }
}
