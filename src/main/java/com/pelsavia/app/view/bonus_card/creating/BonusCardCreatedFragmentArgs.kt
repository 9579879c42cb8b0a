/*
 * Converts the bonus-card-created screen's one required e-mail between a typed value and a
 * navigation Bundle or SavedStateHandle, under the key "email". fromBundle and
 * fromSavedStateHandle reject a missing key or a null value with IllegalArgumentException, so the
 * data class is never built without an e-mail.
 */
package com.pelsavia.app.view.bonus_card.creating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BonusCardCreatedFragmentArgs(
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BonusCardCreatedFragmentArgs {
      bundle.setClassLoader(BonusCardCreatedFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString gives null for a stored null and for a non-String value under the key, and
        // both end in the throw below rather than in an empty e-mail.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return BonusCardCreatedFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BonusCardCreatedFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return BonusCardCreatedFragmentArgs(__email)
    }
  }
}
