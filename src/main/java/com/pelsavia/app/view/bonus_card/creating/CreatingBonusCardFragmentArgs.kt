/*
 * Holds the optional ActivateBonusCardParams for the bonus-card creation screen under the "params"
 * key. An instance is written to a Bundle or SavedStateHandle by toBundle and toSavedStateHandle,
 * and the two companion factories read it back with the same key. The storage form comes from
 * reflecting on the declared class, trying Parcelable first and then Serializable. A class
 * implementing neither leaves the written container empty.
 */
package com.pelsavia.app.view.bonus_card.creating

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * params defaults to null, so the screen can be reached without passing any argument.
 */
data class CreatingBonusCardFragmentArgs(
  val params: ActivateBonusCardParams? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at ActivateBonusCardParams itself, not at the runtime value, so a null
    // params takes the same branch and is stored as a null entry.
    if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
      result.putSerializable("params", this.params as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
      result.set("params", this.params as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
      result.set("params", this.params as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatingBonusCardFragmentArgs {
      // The class loader is set first so that app-defined Parcelable classes resolve when the
      // bundle is unparcelled.
      bundle.setClassLoader(CreatingBonusCardFragmentArgs::class.java.classLoader)
      val __params : ActivateBonusCardParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)
            || Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
          __params = bundle.get("params") as ActivateBonusCardParams?
        } else {
          throw UnsupportedOperationException(ActivateBonusCardParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __params = null
      }
      return CreatingBonusCardFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatingBonusCardFragmentArgs {
      val __params : ActivateBonusCardParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)
            || Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
          // Reads with the same key that toSavedStateHandle writes, so the two round-trip.
          __params = savedStateHandle.get<ActivateBonusCardParams?>("params")
        } else {
          throw UnsupportedOperationException(ActivateBonusCardParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __params = null
      }
      return CreatingBonusCardFragmentArgs(__params)
    }
  }
}
