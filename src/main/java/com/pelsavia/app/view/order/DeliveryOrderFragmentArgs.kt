/*
 * Holds two optional screen arguments, an AlertParams and an error code string, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "alertParams" and "errorCode". The
 * writers choose Parcelable or Serializable storage by checking what AlertParams implements. The
 * readers only check that AlertParams implements one of the two, then cast. A missing key reads
 * back as null, so default arguments survive a round trip unchanged.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.alert.AlertParams
import java.io.Serializable

data class DeliveryOrderFragmentArgs(
  val alertParams: AlertParams? = null,
  val errorCode: String? = null,
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If AlertParams implements neither interface, the key is left out here without an error.
    // fromBundle then sees no key and reads null, so its exception is never reached on this path.
    if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.putParcelable("alertParams", this.alertParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.putSerializable("alertParams", this.alertParams as Serializable?)
    }
    // Even a null errorCode is stored under its key. fromBundle then finds the key and getString
    // gives null, which is the same result as an absent key.
    result.putString("errorCode", this.errorCode)
    return result
  }

  @SuppressWarnings("CheckResult")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.set("alertParams", this.alertParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
      result.set("alertParams", this.alertParams as Serializable?)
    }
    result.set("errorCode", this.errorCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryOrderFragmentArgs {
      // The class loader is set before any read, so unparcelling AlertParams uses the loader that
      // loaded this class.
      bundle.classLoader = DeliveryOrderFragmentArgs::class.java.classLoader
      val __alertParams : AlertParams?
      if (bundle.containsKey("alertParams")) {
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          // The stored value is cast without a type check. A value of another type under
          // "alertParams" makes this cast throw ClassCastException.
          __alertParams = bundle.get("alertParams") as AlertParams?
        } else {
          throw UnsupportedOperationException(AlertParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __alertParams = null
      }
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
      } else {
        __errorCode = null
      }
      return DeliveryOrderFragmentArgs(__alertParams, __errorCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryOrderFragmentArgs {
      // This mirrors fromBundle, but no class loader is set, because a SavedStateHandle keeps its
      // values as objects rather than in a parcel.
      val __alertParams : AlertParams?
      if (savedStateHandle.contains("alertParams")) {
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          __alertParams = savedStateHandle.get<AlertParams?>("alertParams")
        } else {
          throw UnsupportedOperationException(AlertParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __alertParams = null
      }
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle.get<String?>("errorCode")
      } else {
        __errorCode = null
      }
      return DeliveryOrderFragmentArgs(__alertParams, __errorCode)
    }
  }
}
