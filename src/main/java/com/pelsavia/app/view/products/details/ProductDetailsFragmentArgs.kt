/*
 * Holds the product details navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "itemId" and "fromMain". itemId is required and must be
 * non-null; fromMain falls back to false when its key is absent.
 */
package com.pelsavia.app.view.products.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProductDetailsFragmentArgs(
  public val itemId: String,
  public val fromMain: Boolean = false,
) : NavArgs {
  /**
   * Writes both keys, including fromMain when it is false, so fromBundle reads back the same
   * values.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("itemId", this.itemId)
    result.putBoolean("fromMain", this.fromMain)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("itemId", this.itemId)
    result.set("fromMain", this.fromMain)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(ProductDetailsFragmentArgs::class.java.getClassLoader())
      val __itemId : String?
      if (bundle.containsKey("itemId")) {
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message.
        __itemId = bundle.getString("itemId")
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      val __fromMain : Boolean
      if (bundle.containsKey("fromMain")) {
        // Bundle.getBoolean returns false for a present key whose value is null, so that case
        // reads as false here.
        __fromMain = bundle.getBoolean("fromMain")
      } else {
        __fromMain = false
      }
      return ProductDetailsFragmentArgs(__itemId, __fromMain)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailsFragmentArgs {
      val __itemId : String?
      if (savedStateHandle.contains("itemId")) {
        // A missing key and a key holding null both throw IllegalArgumentException.
        __itemId = savedStateHandle["itemId"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      val __fromMain : Boolean?
      if (savedStateHandle.contains("fromMain")) {
        __fromMain = savedStateHandle["fromMain"]
        // Unlike fromBundle, a fromMain key that holds null throws here instead of reading as
        // false.
        if (__fromMain == null) {
          throw IllegalArgumentException("Argument \"fromMain\" of type boolean does not support null values")
        }
      } else {
        __fromMain = false
      }
      return ProductDetailsFragmentArgs(__itemId, __fromMain)
    }
  }
}
