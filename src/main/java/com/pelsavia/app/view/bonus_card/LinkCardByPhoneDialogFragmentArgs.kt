/*
 * Holds the three arguments of the phone-link dialog and converts them to and from a Bundle or a
 * SavedStateHandle. The to methods write every field under fixed keys, including a null number.
 * The from factories require "card" to be present and non-null, and fall back to null for a
 * missing number and true for a missing showProfile. The two readers differ on showProfile: a null
 * stored in a SavedStateHandle is rejected, while the Bundle path reads it with getBoolean.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class LinkCardByPhoneDialogFragmentArgs(
  public val card: String,
  public val number: String? = null,
  public val showProfile: Boolean = true,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("number", this.number)
    result.putString("card", this.card)
    result.putBoolean("showProfile", this.showProfile)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // The handle gets the same keys as toBundle, so fromSavedStateHandle reverses this exactly.
    val result = SavedStateHandle()
    result.set("number", this.number)
    result.set("card", this.card)
    result.set("showProfile", this.showProfile)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): LinkCardByPhoneDialogFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(LinkCardByPhoneDialogFragmentArgs::class.java.classLoader)
      val __number : String?
      if (bundle.containsKey("number")) {
        __number = bundle.getString("number")
      } else {
        __number = null
      }
      val __card : String?
      if (bundle.containsKey("card")) {
        __card = bundle.getString("card")
        // A "card" key holding null is rejected just like a missing key. For example, a Bundle
        // filled with putString("card", null) fails here with IllegalArgumentException.
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __showProfile : Boolean
      if (bundle.containsKey("showProfile")) {
        // getBoolean returns false when the stored value is null or not a boolean, so unlike
        // fromSavedStateHandle this path never throws for showProfile.
        __showProfile = bundle.getBoolean("showProfile")
      } else {
        __showProfile = true
      }
      return LinkCardByPhoneDialogFragmentArgs(__card, __number, __showProfile)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LinkCardByPhoneDialogFragmentArgs {
      val __number : String?
      if (savedStateHandle.contains("number")) {
        __number = savedStateHandle["number"]
      } else {
        __number = null
      }
      val __card : String?
      if (savedStateHandle.contains("card")) {
        __card = savedStateHandle["card"]
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __showProfile : Boolean?
      if (savedStateHandle.contains("showProfile")) {
        // The handle stores boxed values, so showProfile can come back null. That null is rejected
        // here rather than defaulting to true, which only happens when the key is absent.
        __showProfile = savedStateHandle["showProfile"]
        if (__showProfile == null) {
          throw IllegalArgumentException("Argument \"showProfile\" of type boolean does not support null values")
        }
      } else {
        __showProfile = true
      }
      return LinkCardByPhoneDialogFragmentArgs(__card, __number, __showProfile)
    }
  }
}
