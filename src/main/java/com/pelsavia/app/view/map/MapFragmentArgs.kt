/*
 * Carries the two arguments of the map screen, a size id and an AvailableCitesMapDom, and moves
 * them in and out of a Bundle or a SavedStateHandle. The writers store them under the keys
 * "idSize" and "map", and the readers look up those same keys, so both sides must change together.
 * Both readers reject a missing key or a null value with IllegalArgumentException. Every method
 * checks at runtime whether AvailableCitesMapDom implements Parcelable or Serializable, and throws
 * UnsupportedOperationException when it implements neither.
 */
package com.pelsavia.app.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import java.io.Serializable

data class MapFragmentArgs(
  val idSize: Int,
  val map: AvailableCitesMapDom
) : NavArgs {
  /**
   * Builds a new Bundle on each call, so changing the returned Bundle does not change this object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("idSize", this.idSize)
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
      result.putParcelable("map", this.map as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
      result.putSerializable("map", this.map as Serializable)
    } else {
      // Reached only when the class implements neither interface; the Bundle that already holds
      // idSize is then discarded.
      throw UnsupportedOperationException(AvailableCitesMapDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Keeps the same keys and type branching as toBundle, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idSize", this.idSize)
    if (Parcelable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
      result.set("map", this.map as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
      result.set("map", this.map as Serializable)
    } else {
      throw UnsupportedOperationException(AvailableCitesMapDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // A parcelled Bundle needs a class loader that can see AvailableCitesMapDom before it can
      // unmarshal the "map" value.
      bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
      val __idSize : Int
      // getInt returns 0 for an absent key, so only containsKey can tell a missing idSize from a
      // stored 0.
      if (bundle.containsKey("idSize")) {
        __idSize = bundle.getInt("idSize")
      } else {
        throw IllegalArgumentException("Required argument \"idSize\" is missing and does not have an android:defaultValue")
      }
      val __map : AvailableCitesMapDom?
      if (bundle.containsKey("map")) {
        if (Parcelable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java) ||
            Serializable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
          // The unchecked cast throws ClassCastException if some other type is stored under "map".
          __map = bundle.get("map") as AvailableCitesMapDom?
        } else {
          throw UnsupportedOperationException(AvailableCitesMapDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but holds null, for example after putParcelable("map",
        // null).
        if (__map == null) {
          throw IllegalArgumentException("Argument \"map\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"map\" is missing and does not have an android:defaultValue")
      }
      return MapFragmentArgs(__idSize, __map)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
      // Declared nullable because the SavedStateHandle lookup can return null even when the key
      // exists.
      val __idSize : Int?
      if (savedStateHandle.contains("idSize")) {
        __idSize = savedStateHandle["idSize"]
        if (__idSize == null) {
          throw IllegalArgumentException("Argument \"idSize\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idSize\" is missing and does not have an android:defaultValue")
      }
      val __map : AvailableCitesMapDom?
      if (savedStateHandle.contains("map")) {
        if (Parcelable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java) ||
            Serializable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
          // The stored value is taken as is and is not converted to AvailableCitesMapDom.
          __map = savedStateHandle["map"]
          if (__map == null) {
            throw IllegalArgumentException("Argument \"map\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AvailableCitesMapDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"map\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above throws.
      return MapFragmentArgs(__idSize, __map)
    }
  }
}
