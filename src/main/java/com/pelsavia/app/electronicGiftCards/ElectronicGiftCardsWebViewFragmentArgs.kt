/*
 * Carries the two navigation arguments for the electronic gift card web view screen: a required
 * WebViewParam and an isOrder flag that defaults to true. The class converts them to and from a
 * Bundle or a SavedStateHandle under the keys "param" and "isOrder". The write methods choose
 * Parcelable or Serializable storage by checking WebViewParam's class at run time, and the
 * companion's read methods reverse this. Reading throws IllegalArgumentException when param is
 * missing or null, while a missing isOrder falls back to true.
 */
package com.pelsavia.app.electronicGiftCards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

data class ElectronicGiftCardsWebViewFragmentArgs(
  public val param: WebViewParam,
  public val isOrder: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
      result.putParcelable("param", this.param as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
      result.putSerializable("param", this.param as Serializable)
    } else {
      // Reached only when the WebViewParam class implements neither interface; the check looks at
      // the declared class, not at the instance.
      throw UnsupportedOperationException(WebViewParam::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive boolean, so fromBundle reads it back with getBoolean.
    result.putBoolean("isOrder", this.isOrder)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ElectronicGiftCardsWebViewFragmentArgs {
      // Bundle needs the app's class loader to unmarshal a custom Parcelable or Serializable class
      // such as WebViewParam when the value is read.
      bundle.setClassLoader(ElectronicGiftCardsWebViewFragmentArgs::class.java.classLoader)
      val __param : WebViewParam?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          // get returns the value whether it was stored as Parcelable or Serializable. The cast is
          // to a nullable type so that a stored null reaches the explicit check below instead of
          // failing the cast.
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
        __isOrder = bundle.getBoolean("isOrder")
      } else {
        // Matches the constructor default, so an omitted flag means true on every path.
        __isOrder = true
      }
      return ElectronicGiftCardsWebViewFragmentArgs(__param, __isOrder)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ElectronicGiftCardsWebViewFragmentArgs {
      val __param : WebViewParam?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
          __param = savedStateHandle["param"]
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
      val __isOrder : Boolean?
      if (savedStateHandle.contains("isOrder")) {
        __isOrder = savedStateHandle["isOrder"]
        // Unlike fromBundle, a key that is present but holds null is rejected here instead of
        // being read as a boolean.
        if (__isOrder == null) {
          throw IllegalArgumentException("Argument \"isOrder\" of type boolean does not support null values")
        }
      } else {
        // Same default as the constructor and fromBundle.
        __isOrder = true
      }
      return ElectronicGiftCardsWebViewFragmentArgs(__param, __isOrder)
    }
  }
}
