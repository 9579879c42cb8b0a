/*
 * Supplies navigation actions for the technical break screen by forwarding each call unchanged to
 * the matching action in NavGlobalGraphDirections, so this screen reaches the global graph's
 * destinations through the same definitions.
 */
package com.pelsavia.app.view

import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.models.cities.CityDom

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class TechnicalBreakFragmentDirections private constructor() {
    companion object {
        fun actionError503Fragment(): NavDirections =
            NavGlobalGraphDirections.actionError503Fragment()
        
        fun actionEmptyCitesFragment(): NavDirections =
            NavGlobalGraphDirections.actionEmptyCitesFragment()
        
        fun actionSplashFragmentSelf(): NavDirections =
            NavGlobalGraphDirections.actionSplashFragmentSelf()
        
        /**
         * The city is handed on as is to the global action.
         */
        fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
            NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)
        
        fun actionGlobalSearchCitesFragment(): NavDirections =
            NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
    }
}
