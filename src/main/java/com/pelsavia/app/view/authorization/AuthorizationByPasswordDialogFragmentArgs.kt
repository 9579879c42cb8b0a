/*
 * Carries the password dialog's single email argument, writing it to and reading it from a Bundle
 * or a SavedStateHandle under the key "email".
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthorizationByPasswordDialogFragmentArgs(
  val email: String
) : NavArgs {
  /**
   * The key must match the one that fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  /**
   * Builds a new handle that holds only email, mirroring toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthorizationByPasswordDialogFragmentArgs {
      // Setting the class loader lets stored values be unparcelled with the app's classes.
      bundle.setClassLoader(AuthorizationByPasswordDialogFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return AuthorizationByPasswordDialogFragmentArgs(__email)
    }

    /**
     * Applies the same checks as fromBundle, but to a SavedStateHandle, such as a ViewModel's.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorizationByPasswordDialogFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return AuthorizationByPasswordDialogFragmentArgs(__email)
    }
  }
}
