/*
 * Carries the single optional SavedAddressesDom argument of the delivery address screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "param". The fromBundle and
 * fromSavedStateHandle factories read the key only if it is present and leave param null
 * otherwise. toBundle and toSavedStateHandle write it as Parcelable or Serializable, chosen at
 * runtime by checking which interface SavedAddressesDom implements. The fragment gets an instance
 * through navArgs.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.address.SavedAddressesDom
import java.io.Serializable

data class DeliveryInfoAddressFragmentArgs(
    val param: SavedAddressesDom? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, nothing is written and the Bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.putSerializable("param", this.param as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order of checks as toBundle, so both paths store the value under one key and one
        // form.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.set("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
            result.set("param", this.param as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryInfoAddressFragmentArgs {
            // Uses this class's loader so the stored Parcelable can be rebuilt with the app's own
            // classes.
            bundle.classLoader = DeliveryInfoAddressFragmentArgs::class.java.classLoader
            val __param : SavedAddressesDom?
            if (bundle.containsKey("param")) {
                // Only a present key whose type is neither Parcelable nor Serializable reaches the
                // exception.
                if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    __param = bundle.get("param") as SavedAddressesDom?
                } else {
                    throw
                        UnsupportedOperationException(SavedAddressesDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, the same as the constructor default.
                __param = null
            }
            return DeliveryInfoAddressFragmentArgs(__param)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliveryInfoAddressFragmentArgs {
            val __param : SavedAddressesDom?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    // Reads the value back under its declared nullable type, so a stored null
                    // stays null.
                    __param = savedStateHandle.get<SavedAddressesDom?>("param")
                } else {
                    throw
                        UnsupportedOperationException(SavedAddressesDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __param = null
            }
            return DeliveryInfoAddressFragmentArgs(__param)
        }
    }
}
