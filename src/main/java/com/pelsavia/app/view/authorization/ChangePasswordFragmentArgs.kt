/*
 * Converts the change-password screen's one required token between a typed value and a navigation
 * Bundle or SavedStateHandle, both ways, under the key "token". The from- methods throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null token.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePasswordFragmentArgs(
  val token: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      // Set before any read so that values in the bundle are unpacked with this app's class
      // loader.
      bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
      val __token : String?
      if (bundle.containsKey("token")) {
        // getString returns null both for a stored null and for a value of another type under the
        // key, and either case ends in the throw below.
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__token)
    }
  }
}
