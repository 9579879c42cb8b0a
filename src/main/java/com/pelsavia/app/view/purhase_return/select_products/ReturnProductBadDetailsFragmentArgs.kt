/*
 * Holds one boolean navigation argument, fromReturnConfirmationFragment, and converts it to and
 * from a Bundle or a SavedStateHandle under the same string key. Both readers give false when the
 * key is absent, which matches the constructor default, so a round trip through either container
 * keeps the value.
 */
package com.pelsavia.app.view.purhase_return.select_products

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReturnProductBadDetailsFragmentArgs(
  val fromReturnConfirmationFragment: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromReturnConfirmationFragment", this.fromReturnConfirmationFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromReturnConfirmationFragment", this.fromReturnConfirmationFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReturnProductBadDetailsFragmentArgs {
      bundle.setClassLoader(ReturnProductBadDetailsFragmentArgs::class.java.classLoader)
      val __fromReturnConfirmationFragment : Boolean
      if (bundle.containsKey("fromReturnConfirmationFragment")) {
        __fromReturnConfirmationFragment = bundle.getBoolean("fromReturnConfirmationFragment")
      } else {
        __fromReturnConfirmationFragment = false
      }
      return ReturnProductBadDetailsFragmentArgs(__fromReturnConfirmationFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturnProductBadDetailsFragmentArgs {
      // Declared nullable because the handle's untyped get can hand back null even when the key
      // exists.
      val __fromReturnConfirmationFragment : Boolean?
      if (savedStateHandle.contains("fromReturnConfirmationFragment")) {
        __fromReturnConfirmationFragment = savedStateHandle["fromReturnConfirmationFragment"]
        // A key stored with an explicit null passes the contains check, so it throws here instead
        // of falling back to false as a missing key does.
        if (__fromReturnConfirmationFragment == null) {
          throw IllegalArgumentException("Argument \"fromReturnConfirmationFragment\" of type boolean does not support null values")
        }
      } else {
        __fromReturnConfirmationFragment = false
      }
      return ReturnProductBadDetailsFragmentArgs(__fromReturnConfirmationFragment)
    }
  }
}
