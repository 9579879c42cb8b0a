package com.pelsavia.app.view.cities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom

class PopularCitiesFragmentDirections private constructor() {
  companion object {
    fun actionPopularCitiesFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularCitiesFragment_to_mainFragment)

    fun actionPopularCitiesFragmentToSearchCitiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularCitiesFragment_to_searchCitiesFragment)

    fun actionPopularCitiesFragmentToEmptyCitesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_popularCitiesFragment_to_emptyCitesFragment)

    fun actionError503Fragment(): NavDirections = NavGlobalGraphDirections.actionError503Fragment()

    fun actionEmptyCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionEmptyCitesFragment()

    fun actionSplashFragmentSelf(): NavDirections =
        NavGlobalGraphDirections.actionSplashFragmentSelf()

    fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)

    fun actionGlobalSearchCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
  }
}
