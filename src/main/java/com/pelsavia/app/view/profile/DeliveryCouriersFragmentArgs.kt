/*
 * Carries one optional DeliveryOptionsDom navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "param". Writing checks Parcelable before Serializable, so a
 * type that implements both is stored as Parcelable. Reading turns a missing key into a null
 * param, matching the constructor default, and throws if the key exists but the type is neither
 * Parcelable nor Serializable.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cities.DeliveryOptionsDom
import java.io.Serializable

data class DeliveryCouriersFragmentArgs(
    val param: DeliveryOptionsDom? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null param still stores the key with a null value through the as? cast. If the type
        // implements neither interface, no key is written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
            result.putParcelable("param", this.param as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
            result.putSerializable("param", this.param as? Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
            // Same branch order as toBundle, so both targets store the value in the same form.
            result.set("param", this.param as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
            result.set("param", this.param as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DeliveryCouriersFragmentArgs {
            // The bundle needs this class loader to rebuild the app's own DeliveryOptionsDom type
            // when the value is read.
            bundle.setClassLoader(DeliveryCouriersFragmentArgs::class.java.classLoader)
            val __param : DeliveryOptionsDom?
            if (bundle.containsKey("param")) {
                // A present key with a null value yields a null param; the cast fails only if a
                // value of another type was stored under "param".
                if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
                    __param = bundle.get("param") as DeliveryOptionsDom?
                } else {
                    throw UnsupportedOperationException(DeliveryOptionsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same result as constructing the args with no value.
                __param = null
            }
            return DeliveryCouriersFragmentArgs(__param)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliveryCouriersFragmentArgs {
            val __param : DeliveryOptionsDom?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
                    // Read as Any? and cast, so a null stored value becomes a null param rather
                    // than failing.
                    __param = savedStateHandle.get<Any?>("param") as DeliveryOptionsDom?
                } else {
                    throw UnsupportedOperationException(DeliveryOptionsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Mirrors fromBundle, so both sources treat a missing key the same way.
                __param = null
            }
            return DeliveryCouriersFragmentArgs(__param)
        }
    }
}
