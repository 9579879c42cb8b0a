/*
 * Carries the single required ReserveDom argument of the reserve product screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "reserve". The writers decide the
 * storage form at run time: Parcelable if ReserveDom's class implements it, otherwise
 * Serializable, otherwise UnsupportedOperationException. The companion readers reverse this and
 * reject a missing key or a null value with IllegalArgumentException. Writers and readers must
 * therefore use the same key string.
 */
package com.pelsavia.app.view.reserve

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.products.ReserveDom
import java.io.Serializable

/**
 * Non-null argument; both companion readers throw before construction rather than pass null.
 */
data class ReserveProductFragmentArgs(
    val reserve: ReserveDom
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a ReserveDom implementing both interfaces is stored as
        // Parcelable; each cast runs only after its class check passes.
        if (Parcelable::class.java.isAssignableFrom(ReserveDom::class.java)) {
            result.putParcelable("reserve", this.reserve as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReserveDom::class.java)) {
            result.putSerializable("reserve", this.reserve as Serializable)
        } else {
            throw UnsupportedOperationException(ReserveDom::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same ordering as toBundle, so both outputs hold the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(ReserveDom::class.java)) {
            result.set("reserve", this.reserve as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReserveDom::class.java)) {
            result.set("reserve", this.reserve as Serializable)
        } else {
            throw UnsupportedOperationException(ReserveDom::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveProductFragmentArgs {
            // The class loader is set before the get call below so the Bundle can unmarshal the
            // app's own ReserveDom class.
            bundle.classLoader = ReserveProductFragmentArgs::class.java.classLoader
            val __reserve : ReserveDom?
            if (bundle.containsKey("reserve")) {
                if (Parcelable::class.java.isAssignableFrom(ReserveDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReserveDom::class.java)) {
                    // Reads with the untyped get and casts; a value of another type under this key
                    // fails here with ClassCastException, not IllegalArgumentException.
                    __reserve = bundle.get("reserve") as ReserveDom?
                } else {
                    throw UnsupportedOperationException(ReserveDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reserve == null) {
                    throw IllegalArgumentException("Argument \"reserve\" is marked as non-null " +
                        "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reserve\" is missing " +
                    "and does not have an android:defaultValue")
            }
            return ReserveProductFragmentArgs(__reserve)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReserveProductFragmentArgs {
            val __reserve : ReserveDom?
            if (savedStateHandle.contains("reserve")) {
                if (Parcelable::class.java.isAssignableFrom(ReserveDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReserveDom::class.java)) {
                    __reserve = savedStateHandle.get<ReserveDom?>("reserve")
                } else {
                    throw UnsupportedOperationException(ReserveDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reserve == null) {
                    throw IllegalArgumentException("Argument \"reserve\" is marked as non-null " +
                        "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reserve\" is missing " +
                    "and does not have an android:defaultValue")
            }
            return ReserveProductFragmentArgs(__reserve)
        }
    }
}
