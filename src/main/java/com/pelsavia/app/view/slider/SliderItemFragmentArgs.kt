/*
 * Holds the three arguments a slider item screen receives: an array of image strings, an integer
 * current image value and a model info string. It converts them to and from a Bundle and a
 * SavedStateHandle. Both writers store the values under the keys "images", "curImage" and
 * "modelInfo", and both readers look up those same keys, so a key renamed on one side must be
 * renamed on the other. Each reader throws IllegalArgumentException when a key is absent or when a
 * nullable read returns null.
 */
package com.pelsavia.app.view.slider

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, equals and hashCode compare the images array by reference, not by contents, so
 * two instances built from equal but separate arrays are not equal.
 */
data class SliderItemFragmentArgs(
  val images: Array<String>,
  val curImage: Int,
  val modelInfo: String
) : NavArgs {
  /**
   * The result round-trips through fromBundle because the keys and value types match those read
   * there.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("images", this.images)
    result.putInt("curImage", this.curImage)
    result.putString("modelInfo", this.modelInfo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("images", this.images)
    result.set("curImage", this.curImage)
    result.set("modelInfo", this.modelInfo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SliderItemFragmentArgs {
      // Setting the class loader lets values in the bundle be read with this app's class loader.
      bundle.setClassLoader(SliderItemFragmentArgs::class.java.classLoader)
      val __images : Array<String>
      if (bundle.containsKey("images")) {
        __images = bundle.getStringArray("images") ?:
            throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      val __curImage : Int
      if (bundle.containsKey("curImage")) {
        // getInt has no null case, so this branch has no null check like the others; a value
        // stored under this key with a non-int type reads as 0 here.
        __curImage = bundle.getInt("curImage")
      } else {
        throw IllegalArgumentException("Required argument \"curImage\" is missing and does not have an android:defaultValue")
      }
      val __modelInfo : String?
      if (bundle.containsKey("modelInfo")) {
        // getString returns null both for a stored null and for a non-string value under this key,
        // and both cases throw below.
        __modelInfo = bundle.getString("modelInfo")
        if (__modelInfo == null) {
          throw IllegalArgumentException("Argument \"modelInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelInfo\" is missing and does not have an android:defaultValue")
      }
      // By this point the null check above has smart-cast __modelInfo to a non-null String.
      return SliderItemFragmentArgs(__images, __curImage, __modelInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SliderItemFragmentArgs {
      val __images : Array<String>?
      if (savedStateHandle.contains("images")) {
        // The stored value is read back as Array<String>?; only null is checked here.
        __images = savedStateHandle["images"]
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      val __curImage : Int?
      if (savedStateHandle.contains("curImage")) {
        // Unlike the Bundle path, an Int read from a SavedStateHandle can be null, so it needs its
        // own check.
        __curImage = savedStateHandle["curImage"]
        if (__curImage == null) {
          throw IllegalArgumentException("Argument \"curImage\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"curImage\" is missing and does not have an android:defaultValue")
      }
      val __modelInfo : String?
      if (savedStateHandle.contains("modelInfo")) {
        __modelInfo = savedStateHandle["modelInfo"]
        if (__modelInfo == null) {
          throw IllegalArgumentException("Argument \"modelInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelInfo\" is missing and does not have an android:defaultValue")
      }
      return SliderItemFragmentArgs(__images, __curImage, __modelInfo)
    }
  }
}
