/*
 * Carries the one integer `orderId` that the order-detail screen needs, and converts it to and
 * from the two forms navigation uses to pass arguments: a Bundle and a SavedStateHandle. All four
 * methods use the key "orderId", so that key must stay the same in each of them.
 */
package com.pelsavia.app.view.order_detailed

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailedFragmentArgs(
  val orderId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("orderId", this.orderId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): OrderDetailedFragmentArgs {
      bundle.setClassLoader(OrderDetailedFragmentArgs::class.java.classLoader)
      val __orderId : Int
      // The argument has no default, so a missing key fails at once; reading it with getInt alone
      // would quietly give 0.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailedFragmentArgs(__orderId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailedFragmentArgs {
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        // A SavedStateHandle can hold null under a key that is present, so finding the key is not
        // enough and a stored null is rejected.
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailedFragmentArgs(__orderId)
    }
  }
}
