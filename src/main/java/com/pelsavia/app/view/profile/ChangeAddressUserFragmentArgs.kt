/*
 * Carries the one required AddressDom navigation argument and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "address". The write methods check AddressDom's class at runtime
 * and store it as Parcelable if it implements that, otherwise as Serializable. The read methods
 * check that the key is present and that the stored value is non-null, and throw
 * IllegalArgumentException if either check fails. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, so the key string must match on both sides.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.profile.AddressDom
import java.io.Serializable

data class ChangeAddressUserFragmentArgs(
    val address: AddressDom
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both is stored as
     * Parcelable. The check is made on the class, not on the instance, so when neither applies
     * every call throws UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressDom::class.java)) {
            result.putParcelable("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressDom::class.java)) {
            result.putSerializable("address", this.address as Serializable)
        } else {
            throw UnsupportedOperationException(AddressDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This follows the same Parcelable-then-Serializable order as toBundle, so a handle built here
     * can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressDom::class.java)) {
            result.set("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressDom::class.java)) {
            result.set("address", this.address as Serializable)
        } else {
            throw UnsupportedOperationException(AddressDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeAddressUserFragmentArgs {
            // The Bundle gets this class's loader so that it can find AddressDom's class when it
            // unparcels the stored value.
            bundle.classLoader = ChangeAddressUserFragmentArgs::class.java.classLoader
            val __address : AddressDom?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(AddressDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressDom::class.java)) {
                    // bundle.get returns whatever was stored under the key. A value of some other
                    // type would fail the cast with ClassCastException rather than
                    // IllegalArgumentException.
                    __address = bundle.get("address") as AddressDom?
                } else {
                    throw UnsupportedOperationException(AddressDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key is not enough: an explicit null stored under "address" is rejected
                // as well.
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key can only end in an
                // exception.
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return ChangeAddressUserFragmentArgs(__address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeAddressUserFragmentArgs {
            val __address : AddressDom?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(AddressDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressDom::class.java)) {
                    // The typed get is an unchecked cast, so a wrongly typed stored value shows up
                    // only where it is later used as an AddressDom.
                    __address = savedStateHandle.get<AddressDom?>("address")
                } else {
                    throw UnsupportedOperationException(AddressDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return ChangeAddressUserFragmentArgs(__address)
        }
    }
}
