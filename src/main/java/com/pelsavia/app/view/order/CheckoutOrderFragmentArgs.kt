/*
 * Carries two boolean navigation flags for the checkout order screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "fromConfirmation" and "isBonusesCheck". Both
 * readers fall back to false for an absent key, matching the constructor defaults. A round trip
 * through either container therefore returns an equal object.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CheckoutOrderFragmentArgs(
  public val fromConfirmation: Boolean = false,
  public val isBonusesCheck: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromConfirmation", this.fromConfirmation)
    result.putBoolean("isBonusesCheck", this.isBonusesCheck)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromConfirmation", this.fromConfirmation)
    result.set("isBonusesCheck", this.isBonusesCheck)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckoutOrderFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = CheckoutOrderFragmentArgs::class.java.classLoader
      val __fromConfirmation : Boolean
      // Only a missing key takes the default: a Bundle holding just isBonusesCheck=true yields
      // (false, true).
      if (bundle.containsKey("fromConfirmation")) {
        __fromConfirmation = bundle.getBoolean("fromConfirmation")
      } else {
        __fromConfirmation = false
      }
      val __isBonusesCheck : Boolean
      if (bundle.containsKey("isBonusesCheck")) {
        __isBonusesCheck = bundle.getBoolean("isBonusesCheck")
      } else {
        __isBonusesCheck = false
      }
      return CheckoutOrderFragmentArgs(__fromConfirmation, __isBonusesCheck)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CheckoutOrderFragmentArgs {
      // Declared nullable because the handle's typed get returns a nullable value.
      val __fromConfirmation : Boolean?
      if (savedStateHandle.contains("fromConfirmation")) {
        __fromConfirmation = savedStateHandle["fromConfirmation"]
        // A key that is present but holds null is rejected; only an absent key falls back to
        // false.
        if (__fromConfirmation == null) {
          throw IllegalArgumentException("Argument \"fromConfirmation\" of type boolean does not support null values")
        }
      } else {
        __fromConfirmation = false
      }
      val __isBonusesCheck : Boolean?
      if (savedStateHandle.contains("isBonusesCheck")) {
        __isBonusesCheck = savedStateHandle["isBonusesCheck"]
        if (__isBonusesCheck == null) {
          throw IllegalArgumentException("Argument \"isBonusesCheck\" of type boolean does not support null values")
        }
      } else {
        __isBonusesCheck = false
      }
      return CheckoutOrderFragmentArgs(__fromConfirmation, __isBonusesCheck)
    }
  }
}
