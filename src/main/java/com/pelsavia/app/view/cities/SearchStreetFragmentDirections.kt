/*
 * Builds the navigation actions that leave the street search screen: two carry no arguments, and
 * one carries a close flag, a return-choice flag and an optional order city. Callers go through
 * the companion factories, since the outer class cannot be constructed and the argument-carrying
 * action type is private.
 */
package com.pelsavia.app.view.cities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

class SearchStreetFragmentDirections private constructor() {
  private data class ActionSearchAddressFragmentToAddressMapFragment(
    val closeView: Boolean = false,
    val choosingForReturn: Boolean = false,
    val orderCity: CityDom? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchAddressFragment_to_addressMapFragment
    /**
     * The bundle is rebuilt from the stored fields on each read. orderCity is written under the
     * same key, with the same Parcelable-or-Serializable choice, as in SearchStreetFragmentArgs,
     * and is left out if the city class implements neither interface.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("closeView", this.closeView)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionSearchAddressFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAddressFragment_to_mapFragment)

    fun actionSearchAddressFragmentToAddressMapFragment(
      closeView: Boolean = false,
      choosingForReturn: Boolean = false,
      orderCity: CityDom? = null
    ): NavDirections =
        ActionSearchAddressFragmentToAddressMapFragment(closeView, choosingForReturn, orderCity)

    fun actionSearchAddressFragmentToSearchCitiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAddressFragment_to_searchCitiesFragment)
  }
}
