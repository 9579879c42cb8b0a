/*
 * Holds the single required string argument of the payment screen and moves it in and out of a
 * Bundle or a SavedStateHandle under one shared key. The two readers reject a missing key or a
 * null value with IllegalArgumentException, so a built instance always carries a non-null string.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PayOrderFragmentArgs(
  public val onlinePayDiscountPercent: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("onlinePayDiscountPercent", this.onlinePayDiscountPercent)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("onlinePayDiscountPercent", this.onlinePayDiscountPercent)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PayOrderFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(PayOrderFragmentArgs::class.java.classLoader)
      val __onlinePayDiscountPercent : String?
      if (bundle.containsKey("onlinePayDiscountPercent")) {
        // A key that is present but holds null is rejected, just like a missing key.
        __onlinePayDiscountPercent = bundle.getString("onlinePayDiscountPercent")
        if (__onlinePayDiscountPercent == null) {
          throw IllegalArgumentException("Argument \"onlinePayDiscountPercent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onlinePayDiscountPercent\" is missing and does not have an android:defaultValue")
      }
      return PayOrderFragmentArgs(__onlinePayDiscountPercent)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayOrderFragmentArgs {
      val __onlinePayDiscountPercent : String?
      if (savedStateHandle.contains("onlinePayDiscountPercent")) {
        // The value is read without a type check, and only its nullness is tested before use.
        __onlinePayDiscountPercent = savedStateHandle["onlinePayDiscountPercent"]
        if (__onlinePayDiscountPercent == null) {
          throw IllegalArgumentException("Argument \"onlinePayDiscountPercent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onlinePayDiscountPercent\" is missing and does not have an android:defaultValue")
      }
      return PayOrderFragmentArgs(__onlinePayDiscountPercent)
    }
  }
}
