/*
 * Carries the three navigation arguments of the address map screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys closeView, choosingForReturn and orderCity. The
 * writers store every field. The readers fall back to false, false and null when a key is absent,
 * so an empty Bundle yields the same args as the no-argument constructor. CityDom is written as
 * Parcelable when it implements that interface, and otherwise as Serializable.
 */
package com.pelsavia.app.view.map.address_map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * These defaults match the fallbacks that fromBundle and fromSavedStateHandle use for missing
 * keys.
 */
data class AddressMapFragmentArgs(
  val closeView: Boolean = false,
  val choosingForReturn: Boolean = false,
  val orderCity: CityDom? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("closeView", this.closeView)
    result.putBoolean("choosingForReturn", this.choosingForReturn)
    // Parcelable is checked first, so a CityDom that implements both goes through putParcelable.
    // If it implements neither, no orderCity key is written at all, while a null orderCity is
    // still stored as a null entry.
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putParcelable("orderCity", this.orderCity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putSerializable("orderCity", this.orderCity as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("closeView", this.closeView)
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
    fun fromBundle(bundle: Bundle): AddressMapFragmentArgs {
      // The class loader is set before any read so that a Parcelable CityDom can be unmarshalled
      // with the app's classes.
      bundle.setClassLoader(AddressMapFragmentArgs::class.java.classLoader)
      val __closeView : Boolean
      if (bundle.containsKey("closeView")) {
        __closeView = bundle.getBoolean("closeView")
      } else {
        __closeView = false
      }
      val __choosingForReturn : Boolean
      if (bundle.containsKey("choosingForReturn")) {
        __choosingForReturn = bundle.getBoolean("choosingForReturn")
      } else {
        __choosingForReturn = false
      }
      // A present key is read back with a plain cast, which works for either storage form. A
      // present key throws only when CityDom is neither Parcelable nor Serializable.
      val __orderCity : CityDom?
      if (bundle.containsKey("orderCity")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          __orderCity = bundle.get("orderCity") as CityDom?
        } else {
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderCity = null
      }
      return AddressMapFragmentArgs(__closeView, __choosingForReturn, __orderCity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressMapFragmentArgs {
      val __closeView : Boolean?
      if (savedStateHandle.contains("closeView")) {
        __closeView = savedStateHandle["closeView"]
        // Unlike fromBundle, this rejects a key that is present with a null value for the two
        // booleans, while a null orderCity is accepted as null.
        if (__closeView == null) {
          throw IllegalArgumentException("Argument \"closeView\" of type boolean does not support null values")
        }
      } else {
        __closeView = false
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
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderCity = null
      }
      return AddressMapFragmentArgs(__closeView, __choosingForReturn, __orderCity)
    }
  }
}
