/*
 * Holds the optional AlertParams argument for InfoBonusCardFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "param". On writing, it checks at runtime whether
 * AlertParams is Parcelable or Serializable and stores it under the matching type. On reading, it
 * accepts either type and yields null when the key is absent.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.alert.AlertParams
import java.io.Serializable

data class InfoBonusCardFragmentArgs(
  val param: AlertParams? = null
) : NavArgs {
  /**
   * If AlertParams were neither Parcelable nor Serializable, neither branch would run and the
   * Bundle would lack "param". fromBundle would then return null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.putParcelable("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.putSerializable("param", this.param as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.set("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.set("param", this.param as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoBonusCardFragmentArgs {
      // The class loader is set so the Bundle can rebuild the app's AlertParams class when reading
      // the value.
      bundle.classLoader = InfoBonusCardFragmentArgs::class.java.classLoader
      val __param : AlertParams?
      if (bundle.containsKey("param")) {
        // A key that is present but holds an unsupported type throws instead of being cast.
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          __param = bundle.get("param") as AlertParams?
        } else {
          throw UnsupportedOperationException(AlertParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the same result as the constructor default, null.
        __param = null
      }
      return InfoBonusCardFragmentArgs(__param)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoBonusCardFragmentArgs {
      val __param : AlertParams?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          __param = savedStateHandle.get<AlertParams?>("param")
        } else {
          throw UnsupportedOperationException(AlertParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __param = null
      }
      return InfoBonusCardFragmentArgs(__param)
    }
  }
}
