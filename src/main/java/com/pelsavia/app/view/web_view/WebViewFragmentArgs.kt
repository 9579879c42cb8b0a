/*
 * Holds the fragment's navigation arguments: a required WebViewParam and an isOrder flag that
 * defaults to true. It converts them to and from a Bundle or a SavedStateHandle, and writers and
 * readers must agree on the keys "param" and "isOrder". The param is stored as Parcelable or
 * Serializable depending on which interface the WebViewParam class implements. If it implements
 * neither, both writing and reading throw UnsupportedOperationException. Reading rejects a missing
 * or null param with IllegalArgumentException and substitutes true for a missing isOrder.
 */
package com.pelsavia.app.view.web_view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

data class WebViewFragmentArgs(
  val param: WebViewParam,
  val isOrder: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class implementing both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
      result.putParcelable("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
      result.putSerializable("param", this.param as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isOrder", this.isOrder)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
      result.set("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
      result.set("param", this.param as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isOrder", this.isOrder)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader before reading so the Parcelable param can be rebuilt using the
      // app's classes.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __param : WebViewParam?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          __param = bundle.get("param") as WebViewParam?
        } else {
          throw UnsupportedOperationException(WebViewParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      val __isOrder : Boolean
      if (bundle.containsKey("isOrder")) {
        // getBoolean returns false when the key holds a null or non-boolean value, so only an
        // absent key falls back to true.
        __isOrder = bundle.getBoolean("isOrder")
      } else {
        __isOrder = true
      }
      return WebViewFragmentArgs(__param, __isOrder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __param : WebViewParam?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          __param = savedStateHandle.get<WebViewParam?>("param")
        } else {
          throw UnsupportedOperationException(WebViewParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a present but null isOrder is rejected here instead of turning into
      // false.
      val __isOrder : Boolean?
      if (savedStateHandle.contains("isOrder")) {
        __isOrder = savedStateHandle.get<Boolean?>("isOrder")
        if (__isOrder == null) {
          throw IllegalArgumentException("Argument \"isOrder\" of type boolean does not support null values")
        }
      } else {
        __isOrder = true
      }
      return WebViewFragmentArgs(__param, __isOrder)
    }
  }
}
