/*
 * Holds the single required returnId argument of the track number screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "returnId". Both
 * readers throw IllegalArgumentException if the key is missing, or if the key is present but holds
 * null. As a result, every instance they build has a non-null id.
 */
package com.pelsavia.app.view.returns

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetTrackNumberFragmentArgs(
  val returnId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("returnId", this.returnId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("returnId", this.returnId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetTrackNumberFragmentArgs {
      // The class loader is set before reading so the bundle unpacks its values with this class's
      // loader.
      bundle.setClassLoader(SetTrackNumberFragmentArgs::class.java.classLoader)
      val __returnId : String?
      if (bundle.containsKey("returnId")) {
        __returnId = bundle.getString("returnId")
        // containsKey is true even for an explicitly stored null, so null needs its own check.
        if (__returnId == null) {
          throw IllegalArgumentException("Argument \"returnId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"returnId\" is missing and does not have an android:defaultValue")
      }
      return SetTrackNumberFragmentArgs(__returnId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SetTrackNumberFragmentArgs {
      val __returnId : String?
      if (savedStateHandle.contains("returnId")) {
        // This lookup is untyped, and the value is taken as a String through the declared type of
        // __returnId.
        __returnId = savedStateHandle["returnId"]
        if (__returnId == null) {
          throw IllegalArgumentException("Argument \"returnId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"returnId\" is missing and does not have an android:defaultValue")
      }
      return SetTrackNumberFragmentArgs(__returnId)
    }
  }
}
