/*
 * Converts the required OrderDialogArgs navigation argument to and from a Bundle or
 * SavedStateHandle under the key "param". Each method picks the storage form by checking at
 * runtime whether the OrderDialogArgs class is Parcelable, then Serializable, and throws
 * UnsupportedOperationException if it is neither. Unlike the boolean argument of the order screen,
 * this one has no default. Reading throws IllegalArgumentException when the key is missing or
 * holds null, so every navigation to the dialog must supply it.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.order.OrderDialogArgs
import java.io.Serializable

data class ConfirmationSubmitOrderDialogFragmentArgs(
        val param: OrderDialogArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
            result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
            result.putSerializable("param", this.param as Serializable)
        } else {
            // The check inspects the class, not the instance, so it gives the same outcome on
            // every call and either always throws or never does.
            throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, so a value written here reads back through fromSavedStateHandle with
        // the same key and type.
        if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
            result.set("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
            result.set("param", this.param as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationSubmitOrderDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own OrderDialogArgs
            // class; the default loader may not be able to find it.
            bundle.classLoader = ConfirmationSubmitOrderDialogFragmentArgs::class.java.classLoader
            val __param : OrderDialogArgs?
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
                    // The cast is to a nullable type, so a stored null passes it and is caught by
                    // the null check below instead of failing the cast.
                    __param = bundle.get("param") as OrderDialogArgs?
                } else {
                    throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__param == null) {
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No fallback value exists, so a navigation that omits "param" fails here, when
                // the arguments are read.
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationSubmitOrderDialogFragmentArgs(__param)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfirmationSubmitOrderDialogFragmentArgs {
            val __param : OrderDialogArgs?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
                    // The value is returned as stored and typed by inference from __param, with no
                    // conversion.
                    __param = savedStateHandle["param"]
                } else {
                    throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The null check is kept apart from the missing-key check so the two failures give
                // different messages.
                if (__param == null) {
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationSubmitOrderDialogFragmentArgs(__param)
        }
    }
}
