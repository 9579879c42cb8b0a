/*
 * Converts the required city between a typed value and a navigation Bundle or SavedStateHandle,
 * under the key "city". CityDom's kind is checked through reflection, so every method first asks
 * whether the class implements Parcelable, then Serializable, and stores or reads the value that
 * way. A class that is neither makes every method throw UnsupportedOperationException. The readers
 * also throw IllegalArgumentException when the key is missing or holds null, so the screen always
 * gets a city.
 */
package com.pelsavia.app.view.cities

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * The city to confirm, sent by NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment.
 */
data class CitySelectConfirmationFragmentArgs(
  val city: CityDom
) : NavArgs {
  /**
   * The suppression covers the casts below, which the type checker cannot prove but the
   * isAssignableFrom checks guard at run time.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class that implements both interfaces is always written as
    // Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("city", this.city as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("city", this.city as Serializable)
    } else {
      throw UnsupportedOperationException(CityDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CitySelectConfirmationFragmentArgs {
      // The class loader is set before reading so that a Parcelable CityDom can be unparcelled
      // with this app's classes.
      bundle.setClassLoader(CitySelectConfirmationFragmentArgs::class.java.classLoader)
      val __city : CityDom?
      if (bundle.containsKey("city")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          // One untyped get covers both ways of storing, and the cast to CityDom? turns a stored
          // null into null, which the check below rejects.
          __city = bundle.get("city") as CityDom?
        } else {
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__city == null) {
          throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
      }
      return CitySelectConfirmationFragmentArgs(__city)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CitySelectConfirmationFragmentArgs {
      val __city : CityDom?
      if (savedStateHandle.contains("city")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          // Unlike writing, reading needs no split by interface: the value comes back through one
          // typed get once the class check passes.
          __city = savedStateHandle.get<CityDom?>("city")
        } else {
          throw UnsupportedOperationException(CityDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__city == null) {
          throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
      }
      return CitySelectConfirmationFragmentArgs(__city)
    }
  }
}
