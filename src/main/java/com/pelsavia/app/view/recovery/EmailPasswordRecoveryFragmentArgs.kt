/*
 * Carries the recovery screen's two navigation arguments, the e-mail address and whether password
 * recovery is in progress, and converts them to and from a Bundle or a SavedStateHandle. Each
 * writer and reader uses the same key strings, "email" and "recoveringPassword", so a round trip
 * restores equal values, and renaming a key on one side only breaks reading. Both readers throw
 * IllegalArgumentException when a key is absent or holds null, instead of supplying defaults.
 */
package com.pelsavia.app.view.recovery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailPasswordRecoveryFragmentArgs(
    val email: String,
    val recoveringPassword: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("recoveringPassword", this.recoveringPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["email"] = this.email
        result["recoveringPassword"] = this.recoveringPassword
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read from it.
            bundle.classLoader = com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs::class.java.classLoader
            val _arg_email : String?
            if (bundle.containsKey("email")) {
                _arg_email = bundle.getString("email")
                // containsKey alone is not enough: the key can be present with a null value, which
                // the non-null email field cannot hold.
                if(_arg_email == null){
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val _arg_recoveringPassword : Boolean
            // Presence is checked first because getBoolean returns false for a missing key, which
            // would hide a missing argument.
            if (bundle.containsKey("recoveringPassword")) {
                _arg_recoveringPassword = bundle.getBoolean("recoveringPassword")
            } else {
                throw IllegalArgumentException("Required argument \"recoveringPassword\" is missing and does not have an android:defaultValue")
            }
            return com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs(_arg_email, _arg_recoveringPassword)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs {
            val _arg_email : String?
            if (savedStateHandle.contains("email")) {
                _arg_email = savedStateHandle["email"]
                if(_arg_email == null){
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // Read as a nullable Boolean because the handle can hold null under a present key, and
            // null is rejected before the non-null constructor parameter receives it.
            val _arg_recoveringPassword : Boolean?
            if (savedStateHandle.contains("recoveringPassword")) {
                _arg_recoveringPassword = savedStateHandle["recoveringPassword"]
                if(_arg_recoveringPassword == null){
                    throw IllegalArgumentException("Argument \"recoveringPassword\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recoveringPassword\" is missing and does not have an android:defaultValue")
            }
            return com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs(_arg_email, _arg_recoveringPassword)
        }
    }
}
