/*
 * Carries one navigation argument, toEGC, which defaults to false, and converts it to and from a
 * Bundle or SavedStateHandle under the same key.
 */
package com.pelsavia.app.view.order_history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST")
public data class OrdersHistoryFragmentArgs(
  public val toEGC: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("toEGC", this.toEGC)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("toEGC", this.toEGC)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrdersHistoryFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = OrdersHistoryFragmentArgs::class.java.classLoader
      val __toEGC : Boolean
      if (bundle.containsKey("toEGC")) {
        __toEGC = bundle.getBoolean("toEGC")
      } else {
        __toEGC = false
      }
      return OrdersHistoryFragmentArgs(__toEGC)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrdersHistoryFragmentArgs {
      val __toEGC : Boolean?
      if (savedStateHandle.contains("toEGC")) {
        __toEGC = savedStateHandle["toEGC"]
        // A key stored with a null value is rejected, and only a missing key falls back to false.
        if (__toEGC == null) {
          throw IllegalArgumentException("Argument \"toEGC\" of type boolean does not support null values")
        }
      } else {
        __toEGC = false
      }
      return OrdersHistoryFragmentArgs(__toEGC)
    }
  }
}
