/*
 * Carries the five optional arguments of the phone authorization dialog and converts them between
 * this typed form, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write every
 * key. fromBundle and fromSavedStateHandle read each key back and fall back to the constructor
 * default when a key is missing. Because this is a data class, fromBundle(args.toBundle())
 * compares equal to args for any values.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AuthorizationByPhoneDialogFragmentArgs(
  public val number: String? = null,
  public val fromCartPlaceOrder: Boolean = false,
  public val fromActivateBonusCard: Boolean = false,
  public val fromWhereInProfile: String? = null,
  public val toEGC: Boolean = false
) : NavArgs {
  /**
   * All five keys are written even when a string is null, so the result always contains every key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("number", this.number)
    result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
    result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
    result.putString("fromWhereInProfile", this.fromWhereInProfile)
    result.putBoolean("toEGC", this.toEGC)
    return result
  }

  /**
   * This uses the same keys as toBundle. The null Booleans that fromSavedStateHandle rejects
   * cannot come from here, because these fields are non-null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("number", this.number)
    result.set("fromCartPlaceOrder", this.fromCartPlaceOrder)
    result.set("fromActivateBonusCard", this.fromActivateBonusCard)
    result.set("fromWhereInProfile", this.fromWhereInProfile)
    result.set("toEGC", this.toEGC)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthorizationByPhoneDialogFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its contents, before any key is read.
      bundle.setClassLoader(AuthorizationByPhoneDialogFragmentArgs::class.java.classLoader)
      // Each key is checked with containsKey so that a missing key takes its default. For example,
      // a Bundle holding only toEGC=true gives (null, false, false, null, true).
      val __number : String?
      if (bundle.containsKey("number")) {
        __number = bundle.getString("number")
      } else {
        __number = null
      }
      val __fromCartPlaceOrder : Boolean
      if (bundle.containsKey("fromCartPlaceOrder")) {
        // getBoolean returns false when the key holds a value that is not a Boolean, so such a
        // value reads as false instead of failing.
        __fromCartPlaceOrder = bundle.getBoolean("fromCartPlaceOrder")
      } else {
        __fromCartPlaceOrder = false
      }
      val __fromActivateBonusCard : Boolean
      if (bundle.containsKey("fromActivateBonusCard")) {
        __fromActivateBonusCard = bundle.getBoolean("fromActivateBonusCard")
      } else {
        __fromActivateBonusCard = false
      }
      val __fromWhereInProfile : String?
      if (bundle.containsKey("fromWhereInProfile")) {
        __fromWhereInProfile = bundle.getString("fromWhereInProfile")
      } else {
        __fromWhereInProfile = null
      }
      val __toEGC : Boolean
      if (bundle.containsKey("toEGC")) {
        __toEGC = bundle.getBoolean("toEGC")
      } else {
        __toEGC = false
      }
      return AuthorizationByPhoneDialogFragmentArgs(__number, __fromCartPlaceOrder,
          __fromActivateBonusCard, __fromWhereInProfile, __toEGC)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorizationByPhoneDialogFragmentArgs {
      val __number : String?
      if (savedStateHandle.contains("number")) {
        // A present key with a null value gives null, the same result as a missing key.
        __number = savedStateHandle["number"]
      } else {
        __number = null
      }
      // Declared nullable so the read value can be checked. After the null check it is passed to
      // the constructor as a Boolean.
      val __fromCartPlaceOrder : Boolean?
      if (savedStateHandle.contains("fromCartPlaceOrder")) {
        __fromCartPlaceOrder = savedStateHandle["fromCartPlaceOrder"]
        if (__fromCartPlaceOrder == null) {
          throw IllegalArgumentException("Argument \"fromCartPlaceOrder\" of type boolean does not support null values")
        }
      } else {
        __fromCartPlaceOrder = false
      }
      val __fromActivateBonusCard : Boolean?
      if (savedStateHandle.contains("fromActivateBonusCard")) {
        __fromActivateBonusCard = savedStateHandle["fromActivateBonusCard"]
        if (__fromActivateBonusCard == null) {
          throw IllegalArgumentException("Argument \"fromActivateBonusCard\" of type boolean does not support null values")
        }
      } else {
        __fromActivateBonusCard = false
      }
      val __fromWhereInProfile : String?
      if (savedStateHandle.contains("fromWhereInProfile")) {
        __fromWhereInProfile = savedStateHandle["fromWhereInProfile"]
      } else {
        __fromWhereInProfile = null
      }
      val __toEGC : Boolean?
      if (savedStateHandle.contains("toEGC")) {
        __toEGC = savedStateHandle["toEGC"]
        if (__toEGC == null) {
          throw IllegalArgumentException("Argument \"toEGC\" of type boolean does not support null values")
        }
      } else {
        __toEGC = false
      }
      // Every Boolean reaching this point is non-null, either read and checked or defaulted to
      // false.
      return AuthorizationByPhoneDialogFragmentArgs(__number, __fromCartPlaceOrder,
          __fromActivateBonusCard, __fromWhereInProfile, __toEGC)
    }
  }
}
