/*
 * Builds the NavDirections for the root graph's global actions. Four of them carry no arguments
 * and use ActionOnlyNavDirections; the city confirmation carries one CityDom in its Bundle.
 * Callers get instances only from the companion's factories, because both the class constructor
 * and the argument holder are private.
 */
package com.pelsavia.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * The global actions of nav_global_graph, the root graph hosted by activity_app's nav_host_fragment.
 */
class NavGlobalGraphDirections private constructor() {
  /**
   * Being a data class, two directions for equal cities compare equal. The Bundle is rebuilt each
   * time arguments is read.
   */
  private data class ActionGlobalConfirmSelectCityFragment(
    val city: CityDom
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_confirmSelectCityFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The "city" key is the one CitySelectConfirmationFragmentArgs reads.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("city", this.city as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("city", this.city as Serializable)
        } else {
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionError503Fragment(): NavDirections = ActionOnlyNavDirections(R.id.action_error503Fragment)

    fun actionEmptyCitesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emptyCitesFragment)

    fun actionSplashFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_self)

    fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        ActionGlobalConfirmSelectCityFragment(city)

    fun actionGlobalSearchCitesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchCitesFragment)
  }
}
