/*
 * Carries one optional SavedAddressesDom under the key "address" and converts it to and from a
 * Bundle or a SavedStateHandle. The write side checks at runtime which interface SavedAddressesDom
 * implements and stores the value as Parcelable or Serializable. The read side accepts either form
 * and casts the value back. A missing key gives a null address rather than an error.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.address.SavedAddressesDom
import java.io.Serializable

data class AddAddressUserFragmentArgs(
    val address: SavedAddressesDom? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written and the key is absent, which
        // fromBundle reads as a null address.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-first order as toBundle, so both containers hold the value in
        // the same form.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.set("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.set("address", this.address as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressUserFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel SavedAddressesDom
            // using this class's loader.
            bundle.classLoader = AddAddressUserFragmentArgs::class.java.classLoader
            val addressSaved : SavedAddressesDom?
            if (bundle.containsKey("address")) {
                // A present key whose type is neither Parcelable nor Serializable throws
                // UnsupportedOperationException, while a missing key only yields null.
                if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java) || Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    // A stored null casts to null without error, so an args object with a null
                    // address converts to a Bundle and back still holding null.
                    addressSaved = bundle["address"] as SavedAddressesDom?
                } else {
                    throw UnsupportedOperationException(SavedAddressesDom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                addressSaved = null
            }
            return AddAddressUserFragmentArgs(addressSaved)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAddressUserFragmentArgs {
            val addressSaved : SavedAddressesDom?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java) || Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading here.
                    addressSaved = savedStateHandle["address"] as SavedAddressesDom?
                } else {
                    throw UnsupportedOperationException(SavedAddressesDom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                addressSaved = null
            }
            return AddAddressUserFragmentArgs(addressSaved)
        }
    }
}
