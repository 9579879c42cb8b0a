/*
 * Converts an optional city, null by default, between a typed value and a navigation Bundle or
 * SavedStateHandle under the key "city". It makes the same Parcelable-then-Serializable choice as
 * CitySelectConfirmationFragmentArgs, but here a missing key gives null instead of an error, and a
 * stored null is accepted.
 */
package com.pelsavia.app.view.cities

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * The city already chosen, if any; the search marks it in the list.
 */
data class SearchPopularCitiesFragmentArgs(
  val city: CityDom? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If CityDom implements neither interface, nothing is written and the bundle comes back empty
    // instead of throwing; a reader then finds no key and yields null.
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      // The nullable cast lets a missing city be stored as an explicit null entry, so the key is
      // present even when there is no city.
      result.putParcelable("city", this.city as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putSerializable("city", this.city as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("city", this.city as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("city", this.city as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchPopularCitiesFragmentArgs {
      bundle.setClassLoader(SearchPopularCitiesFragmentArgs::class.java.classLoader)
      val __city : CityDom?
      if (bundle.containsKey("city")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          __city = bundle.get("city") as CityDom?
        } else {
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is the ordinary no-city case, as when the screen is opened without this
        // argument.
        __city = null
      }
      return SearchPopularCitiesFragmentArgs(__city)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchPopularCitiesFragmentArgs {
      val __city : CityDom?
      if (savedStateHandle.contains("city")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          __city = savedStateHandle.get<CityDom?>("city")
        } else {
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __city = null
      }
      return SearchPopularCitiesFragmentArgs(__city)
    }
  }
}
