/*
 * Holds the navigation arguments for the pick-point map screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers store values under the same keys that the two
 * companion readers look up, so a round trip restores each field. Note that errorShow travels
 * under "error_show", not under its property name. When a key is missing, the readers fall back to
 * the same defaults as the constructor. orderCity is stored as Parcelable or Serializable,
 * depending on which interface CityDom implements.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * Every boolean defaults to false except showActionButton, which defaults to true. availableCodes,
 * currentCodes and orderCity are nullable and default to null.
 */
data class AllPickPointMapFragmentArgs(
  val errorShow: Boolean = false,
  val loadStores: Boolean = false,
  val choosingForFilters: Boolean = false,
  val choosingForReturn: Boolean = false,
  val availableCodes: Array<String>? = null,
  val currentCodes: Array<String>? = null,
  val showActionButton: Boolean = true,
  val orderCity: CityDom? = null
) : NavArgs {
  /**
   * Writes every key, null arrays included, so fromBundle later finds each key present and reads
   * back null for an unset array.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("error_show", this.errorShow)
    result.putBoolean("loadStores", this.loadStores)
    result.putBoolean("choosingForFilters", this.choosingForFilters)
    result.putBoolean("choosingForReturn", this.choosingForReturn)
    result.putStringArray("availableCodes", this.availableCodes)
    result.putStringArray("currentCodes", this.currentCodes)
    result.putBoolean("showActionButton", this.showActionButton)
    // Parcelable is tested first, so a CityDom that implements both interfaces goes in as
    // Parcelable. If it implements neither, no "orderCity" key is written, and fromBundle then
    // yields null.
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putParcelable("orderCity", this.orderCity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.putSerializable("orderCity", this.orderCity as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, putting values straight into the handle instead of using typed
   * put calls.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("error_show", this.errorShow)
    result.set("loadStores", this.loadStores)
    result.set("choosingForFilters", this.choosingForFilters)
    result.set("choosingForReturn", this.choosingForReturn)
    result.set("availableCodes", this.availableCodes)
    result.set("currentCodes", this.currentCodes)
    result.set("showActionButton", this.showActionButton)
    // Same precedence as in toBundle: Parcelable wins over Serializable, and neither means the key
    // is left out.
    if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("orderCity", this.orderCity as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
      result.set("orderCity", this.orderCity as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): AllPickPointMapFragmentArgs {
      // Setting the class loader lets a Parcelable orderCity be rebuilt with this app's classes
      // when the value is unpacked.
      bundle.setClassLoader(AllPickPointMapFragmentArgs::class.java.getClassLoader())
      val errorShow : Boolean
      // A missing key falls back to the constructor default. For example, an empty Bundle yields
      // false here and true for showActionButton.
      if (bundle.containsKey("error_show")) {
        errorShow = bundle.getBoolean("error_show")
      } else {
        errorShow = false
      }
      val loadStores : Boolean
      if (bundle.containsKey("loadStores")) {
        loadStores = bundle.getBoolean("loadStores")
      } else {
        loadStores = false
      }
      val choosingForFilters : Boolean
      if (bundle.containsKey("choosingForFilters")) {
        choosingForFilters = bundle.getBoolean("choosingForFilters")
      } else {
        choosingForFilters = false
      }
      val choosingForReturn : Boolean
      if (bundle.containsKey("choosingForReturn")) {
        choosingForReturn = bundle.getBoolean("choosingForReturn")
      } else {
        choosingForReturn = false
      }
      val availableCodes : Array<String>?
      if (bundle.containsKey("availableCodes")) {
        // A present key holding null and an absent key both end in a null array.
        availableCodes = bundle.getStringArray("availableCodes")
      } else {
        availableCodes = null
      }
      val currentCodes : Array<String>?
      if (bundle.containsKey("currentCodes")) {
        currentCodes = bundle.getStringArray("currentCodes")
      } else {
        currentCodes = null
      }
      val showActionButton : Boolean
      if (bundle.containsKey("showActionButton")) {
        showActionButton = bundle.getBoolean("showActionButton")
      } else {
        // showActionButton is the only boolean whose fallback is true, matching its constructor
        // default.
        showActionButton = true
      }
      val orderCity : CityDom?
      if (bundle.containsKey("orderCity")) {
        // The interface check runs again when reading, so if CityDom implements neither interface,
        // a present "orderCity" key throws instead of giving null.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          // The untyped get is the deprecated call that the function-level suppression covers. The
          // cast accepts a CityDom or null, and any other stored type throws ClassCastException.
          orderCity = bundle.get("orderCity") as CityDom?
        } else {
          throw UnsupportedOperationException(CityDom::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        orderCity = null
      }
      return AllPickPointMapFragmentArgs(errorShow, loadStores, choosingForFilters, choosingForReturn,
          availableCodes, currentCodes, showActionButton, orderCity)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllPickPointMapFragmentArgs
        {
      // Booleans are read as nullable so that an explicit null under a boolean key can be rejected
      // with IllegalArgumentException. The Bundle path has no such check, because getBoolean never
      // returns null.
      val errorShow : Boolean?
      if (savedStateHandle.contains("error_show")) {
        errorShow = savedStateHandle.get<Boolean?>("error_show")
        if (errorShow == null) {
          throw IllegalArgumentException("Argument \"error_show\" of type boolean does not support null values")
        }
      } else {
        errorShow = false
      }
      val loadStores : Boolean?
      if (savedStateHandle.contains("loadStores")) {
        loadStores = savedStateHandle.get<Boolean?>("loadStores")
        if (loadStores == null) {
          throw IllegalArgumentException("Argument \"loadStores\" of type boolean does not support null values")
        }
      } else {
        loadStores = false
      }
      val choosingForFilters : Boolean?
      if (savedStateHandle.contains("choosingForFilters")) {
        choosingForFilters = savedStateHandle.get<Boolean?>("choosingForFilters")
        if (choosingForFilters == null) {
          throw IllegalArgumentException("Argument \"choosingForFilters\" of type boolean does not support null values")
        }
      } else {
        choosingForFilters = false
      }
      val choosingForReturn : Boolean?
      if (savedStateHandle.contains("choosingForReturn")) {
        choosingForReturn = savedStateHandle.get<Boolean?>("choosingForReturn")
        if (choosingForReturn == null) {
          throw IllegalArgumentException("Argument \"choosingForReturn\" of type boolean does not support null values")
        }
      } else {
        choosingForReturn = false
      }
      val availableCodes : Array<String>?
      if (savedStateHandle.contains("availableCodes")) {
        // Array keys allow null without complaint, unlike the boolean keys above.
        availableCodes = savedStateHandle.get<Array<String>?>("availableCodes")
      } else {
        availableCodes = null
      }
      val currentCodes : Array<String>?
      if (savedStateHandle.contains("currentCodes")) {
        currentCodes = savedStateHandle.get<Array<String>?>("currentCodes")
      } else {
        currentCodes = null
      }
      val showActionButton : Boolean?
      if (savedStateHandle.contains("showActionButton")) {
        showActionButton = savedStateHandle.get<Boolean?>("showActionButton")
        if (showActionButton == null) {
          throw IllegalArgumentException("Argument \"showActionButton\" of type boolean does not support null values")
        }
      } else {
        // Missing showActionButton defaults to true, the same as in fromBundle.
        showActionButton = true
      }
      val orderCity : CityDom?
      if (savedStateHandle.contains("orderCity")) {
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
            Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          // Reached only when the key exists and CityDom implements Parcelable or Serializable;
          // otherwise the else branch throws.
          orderCity = savedStateHandle.get<CityDom?>("orderCity")
        } else {
          throw UnsupportedOperationException(CityDom::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        orderCity = null
      }
      // Arguments are passed positionally in constructor order, so reordering the data class
      // properties would mean reordering this call and the one in fromBundle.
      return AllPickPointMapFragmentArgs(errorShow, loadStores, choosingForFilters, choosingForReturn,
          availableCodes, currentCodes, showActionButton, orderCity)
    }
  }
}
