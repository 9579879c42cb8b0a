/*
 * Holds the two navigation arguments of the email confirmation sheet and converts them to and from
 * a Bundle or a SavedStateHandle, using the keys "email" and "fromUserInformation" both ways. Each
 * reader is the inverse of its writer, so args written by toBundle read back equal through
 * fromBundle. Both readers throw IllegalArgumentException on a missing key or a null email,
 * because neither argument has a default.
 */
package com.pelsavia.app.view.email_confirmation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailConfirmationFragmentArgs(
    val email: String,
    val fromUserInformation: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("fromUserInformation", this.fromUserInformation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("fromUserInformation", this.fromUserInformation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailConfirmationFragmentArgs {
            // The class loader is set before any read so that values in the bundle can be
            // unparcelled with this app's classes.
            bundle.setClassLoader(EmailConfirmationFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __fromUserInformation : Boolean
            if (bundle.containsKey("fromUserInformation")) {
                // Only presence is checked here, because getBoolean returns a non-null Boolean,
                // unlike the nullable getString used for email.
                __fromUserInformation = bundle.getBoolean("fromUserInformation")
            } else {
                throw IllegalArgumentException("Required argument \"fromUserInformation\" is missing and does not have an android:defaultValue")
            }
            return EmailConfirmationFragmentArgs(__email, __fromUserInformation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmailConfirmationFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // The handle returns a nullable value, so a key that is present but holds null
                // still throws.
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // Nullable here, unlike in fromBundle, because the handle can store a null under this
            // key. That case is rejected below.
            val __fromUserInformation : Boolean?
            if (savedStateHandle.contains("fromUserInformation")) {
                __fromUserInformation = savedStateHandle["fromUserInformation"]
                if (__fromUserInformation == null) {
                    throw IllegalArgumentException("Argument \"fromUserInformation\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromUserInformation\" is missing and does not have an android:defaultValue")
            }
            return EmailConfirmationFragmentArgs(__email, __fromUserInformation)
        }
    }
}
