/*
 * Carries one boolean navigation argument, clearEmailField, and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers fall back to false when the key is
 * absent, matching the constructor default, so callers may omit it.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuthorizationByEmailDialogFragmentArgs(
    val clearEmailField: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read by fromBundle and fromSavedStateHandle, or the value
        // silently reverts to false.
        result.putBoolean("clearEmailField", this.clearEmailField)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clearEmailField", this.clearEmailField)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizationByEmailDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = AuthorizationByEmailDialogFragmentArgs::class.java.classLoader
            val __clearEmailField : Boolean
            if (bundle.containsKey("clearEmailField")) {
                __clearEmailField = bundle.getBoolean("clearEmailField")
            } else {
                __clearEmailField = false
            }
            return AuthorizationByEmailDialogFragmentArgs(__clearEmailField)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AuthorizationByEmailDialogFragmentArgs {
            val __clearEmailField : Boolean?
            if (savedStateHandle.contains("clearEmailField")) {
                __clearEmailField = savedStateHandle["clearEmailField"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // the boolean argument takes no null.
                if (__clearEmailField == null) {
                    throw IllegalArgumentException("Argument \"clearEmailField\" of type boolean does not support null values")
                }
            } else {
                __clearEmailField = false
            }
            return AuthorizationByEmailDialogFragmentArgs(__clearEmailField)
        }
    }
}
