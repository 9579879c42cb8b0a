/*
 * Carries the two navigation arguments, fromAuth and url, and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "fromAuth" and "url". The writers always store both keys,
 * and the readers fall back to false and null when a key is absent, matching the constructor
 * defaults.
 */
package com.pelsavia.app.view.promotion_web_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromotionWebViewFragmentArgs(
  val fromAuth: Boolean = false,
  val url: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromAuth", this.fromAuth)
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromAuth", this.fromAuth)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionWebViewFragmentArgs {
      // Sets the class loader before any read so the bundle's values unmarshal with this app's
      // classes.
      bundle.classLoader = PromotionWebViewFragmentArgs::class.java.classLoader
      val __fromAuth : Boolean
      if (bundle.containsKey("fromAuth")) {
        __fromAuth = bundle.getBoolean("fromAuth")
      } else {
        __fromAuth = false
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      return PromotionWebViewFragmentArgs(__fromAuth, __url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PromotionWebViewFragmentArgs {
      val __fromAuth : Boolean?
      if (savedStateHandle.contains("fromAuth")) {
        __fromAuth = savedStateHandle["fromAuth"]
        // A present but null fromAuth is rejected, while a null url is accepted because url is
        // nullable.
        if (__fromAuth == null) {
          throw IllegalArgumentException("Argument \"fromAuth\" of type boolean does not support null values")
        }
      } else {
        __fromAuth = false
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        __url = null
      }
      return PromotionWebViewFragmentArgs(__fromAuth, __url)
    }
  }
}
