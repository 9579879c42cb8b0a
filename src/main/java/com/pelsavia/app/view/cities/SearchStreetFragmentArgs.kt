/*
 * Carries the five navigation arguments of the street search screen and converts them to and from
 * a Bundle or a SavedStateHandle. The to-methods write each field under its own property name, and
 * the from-methods read the same keys back, filling in the constructor defaults for any key that
 * is absent. Object fields are stored as Parcelable or Serializable, depending on which of those
 * interfaces their class implements, checked at run time.
 */
package com.pelsavia.app.view.cities

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * These defaults must match the fallbacks in both from-methods: an absent key yields city "false",
 * no address, isSafeOrderAddress true, choosingForReturn false and no order city.
 */
data class SearchStreetFragmentArgs(
  val city: String = "false",
  val address: SavedAddressesDom? = null,
  val isSafeOrderAddress: Boolean = true,
  val choosingForReturn: Boolean = false,
  val orderCity: CityDom? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("city", this.city)
    // The interface test is on the class, not the value, so a null address is still written under
    // its key as a null Parcelable or Serializable; if the class implements neither, the key is
    // left out and fromBundle later reads it as null.
    if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    result.putBoolean("isSafeOrderAddress", this.isSafeOrderAddress)
    result.putBoolean("choosingForReturn", this.choosingForReturn)
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putParcelable("orderCity", this.orderCity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putSerializable("orderCity", this.orderCity as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so the result can be read back by fromSavedStateHandle with the
   * same defaults.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("city", this.city)
    if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
      result.set("address", this.address as Serializable?)
    }
    result.set("isSafeOrderAddress", this.isSafeOrderAddress)
    result.set("choosingForReturn", this.choosingForReturn)
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("orderCity", this.orderCity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("orderCity", this.orderCity as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchStreetFragmentArgs {
      // Setting the class loader lets the bundle unmarshal app classes such as the address and
      // city types; without it, reading those values can fail with a class-not-found error.
      bundle.setClassLoader(SearchStreetFragmentArgs::class.java.getClassLoader())
      val __city : String
      // Absent and null are treated differently: a missing key takes the default, but a key
      // present with a null value throws, since city is non-null.
      if (bundle.containsKey("city")) {
        __city = bundle.getString("city") ?: throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
      } else {
        __city = "false"
      }
      val __address : SavedAddressesDom?
      if (bundle.containsKey("address")) {
        // A present address value is cast back without checking its actual type, so a value of
        // another type stored under this key fails with a ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          __address = bundle.get("address") as SavedAddressesDom?
        } else {
          throw UnsupportedOperationException(SavedAddressesDom::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      val __isSafeOrderAddress : Boolean
      if (bundle.containsKey("isSafeOrderAddress")) {
        __isSafeOrderAddress = bundle.getBoolean("isSafeOrderAddress")
      } else {
        __isSafeOrderAddress = true
      }
      val __choosingForReturn : Boolean
      if (bundle.containsKey("choosingForReturn")) {
        __choosingForReturn = bundle.getBoolean("choosingForReturn")
      } else {
        __choosingForReturn = false
      }
      val __orderCity : CityDom?
      if (bundle.containsKey("orderCity")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          __orderCity = bundle.get("orderCity") as CityDom?
        } else {
          throw UnsupportedOperationException(CityDom::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderCity = null
      }
      // For a bundle holding only choosingForReturn = true, the result is city "false", address
      // null, isSafeOrderAddress true, choosingForReturn true and orderCity null.
      return SearchStreetFragmentArgs(__city, __address, __isSafeOrderAddress,
          __choosingForReturn, __orderCity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchStreetFragmentArgs {
      // Values come back from the handle as nullable, so each non-null field is checked: a stored
      // null for city or either boolean throws, while a missing key takes the default.
      val __city : String?
      if (savedStateHandle.contains("city")) {
        __city = savedStateHandle["city"]
        if (__city == null) {
          throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value")
        }
      } else {
        __city = "false"
      }
      val __address : SavedAddressesDom?
      if (savedStateHandle.contains("address")) {
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          // A stored null is accepted here and simply gives a null address.
          __address = savedStateHandle["address"]
        } else {
          throw UnsupportedOperationException(SavedAddressesDom::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __address = null
      }
      val __isSafeOrderAddress : Boolean?
      if (savedStateHandle.contains("isSafeOrderAddress")) {
        __isSafeOrderAddress = savedStateHandle["isSafeOrderAddress"]
        if (__isSafeOrderAddress == null) {
          throw IllegalArgumentException("Argument \"isSafeOrderAddress\" of type boolean does not support null values")
        }
      } else {
        __isSafeOrderAddress = true
      }
      val __choosingForReturn : Boolean?
      if (savedStateHandle.contains("choosingForReturn")) {
        __choosingForReturn = savedStateHandle["choosingForReturn"]
        if (__choosingForReturn == null) {
          throw IllegalArgumentException("Argument \"choosingForReturn\" of type boolean does not support null values")
        }
      } else {
        __choosingForReturn = false
      }
      val __orderCity : CityDom?
      if (savedStateHandle.contains("orderCity")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          __orderCity = savedStateHandle["orderCity"]
        } else {
          throw UnsupportedOperationException(CityDom::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderCity = null
      }
      return SearchStreetFragmentArgs(__city, __address, __isSafeOrderAddress,
          __choosingForReturn, __orderCity)
    }
  }
}
