/*
 * Holds one nullable string argument, infoPage, and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "infoPage". Both from-methods throw
 * IllegalArgumentException when that key is absent.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SaleTermsFragmentArgs(
  val infoPage: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("infoPage", this.infoPage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("infoPage", this.infoPage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaleTermsFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(SaleTermsFragmentArgs::class.java.classLoader)
      val __infoPage : String?
      if (bundle.containsKey("infoPage")) {
        __infoPage = bundle.getString("infoPage")
      } else {
        throw IllegalArgumentException("Required argument \"infoPage\" is missing and does not have an android:defaultValue")
      }
      return SaleTermsFragmentArgs(__infoPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaleTermsFragmentArgs {
      val __infoPage : String?
      if (savedStateHandle.contains("infoPage")) {
        __infoPage = savedStateHandle["infoPage"]
      } else {
        throw IllegalArgumentException("Required argument \"infoPage\" is missing and does not have an android:defaultValue")
      }
      return SaleTermsFragmentArgs(__infoPage)
    }
  }
}
