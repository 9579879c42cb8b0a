/*
 * Holds the two required string arguments of the track number sheet and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "trackNumber" and "trackUrl". Both readers throw
 * IllegalArgumentException when a key is missing or maps to null, so any instance they return has
 * non-null values, although an empty string still passes. The writers use the same keys, so what
 * toBundle or toSavedStateHandle stores can be read back by the matching from method.
 */
package com.pelsavia.app.view.order_history.track_number

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderTrackNumberFragmentArgs(
  val trackNumber: String,
  val trackUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("trackNumber", this.trackNumber)
    result.putString("trackUrl", this.trackUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("trackNumber", this.trackNumber)
    result.set("trackUrl", this.trackUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderTrackNumberFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel its contents with
      // this app's classes.
      bundle.classLoader = OrderTrackNumberFragmentArgs::class.java.classLoader
      val __trackNumber : String?
      if (bundle.containsKey("trackNumber")) {
        __trackNumber = bundle.getString("trackNumber")
        // A key stored with a null value still passes containsKey, so this check catches that case
        // apart from a missing key.
        if (__trackNumber == null) {
          throw IllegalArgumentException("Argument \"trackNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackNumber\" is missing and does not have an android:defaultValue")
      }
      val __trackUrl : String?
      if (bundle.containsKey("trackUrl")) {
        __trackUrl = bundle.getString("trackUrl")
        if (__trackUrl == null) {
          throw IllegalArgumentException("Argument \"trackUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackUrl\" is missing and does not have an android:defaultValue")
      }
      // The arguments are checked in order, so if both are absent the error names trackNumber.
      return OrderTrackNumberFragmentArgs(__trackNumber, __trackUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderTrackNumberFragmentArgs {
      val __trackNumber : String?
      if (savedStateHandle.contains("trackNumber")) {
        // The value is read as a nullable String, and the lines below apply the same
        // missing-or-null rules as fromBundle.
        __trackNumber = savedStateHandle["trackNumber"]
        if (__trackNumber == null) {
          throw IllegalArgumentException("Argument \"trackNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackNumber\" is missing and does not have an android:defaultValue")
      }
      val __trackUrl : String?
      if (savedStateHandle.contains("trackUrl")) {
        __trackUrl = savedStateHandle["trackUrl"]
        if (__trackUrl == null) {
          throw IllegalArgumentException("Argument \"trackUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trackUrl\" is missing and does not have an android:defaultValue")
      }
      return OrderTrackNumberFragmentArgs(__trackNumber, __trackUrl)
    }
  }
}
