/*
 * Carries an optional AlertParams between navigation destinations by converting it to and from a
 * Bundle or a SavedStateHandle under the key "param". The write methods check at runtime whether
 * AlertParams is Parcelable or Serializable and store it that way. The read methods restore it,
 * giving null when the key is absent and throwing when the type is neither. A value written by
 * toBundle reads back unchanged through fromBundle, and the same holds for the SavedStateHandle
 * pair.
 */
package com.pelsavia.app.view.sizeMatching

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.alert.AlertParams
import java.io.Serializable

data class SizeMatchingFragmentArgs(
    val param: AlertParams? = null
) : NavArgs {
    /**
     * Parcelable is tested first, so a type that implements both is stored as Parcelable. If it
     * implements neither, the bundle comes back without the key. A null param is still stored, so
     * fromBundle returns null through its key-present branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
            result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
            result.putSerializable("param", this.param as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
            result.set("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
            result.set("param", this.param as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeMatchingFragmentArgs {
            // Set before reading so the bundle can find the AlertParams class when it unmarshals a
            // Parcelable value.
            bundle.setClassLoader(SizeMatchingFragmentArgs::class.java.classLoader)
            val __param : AlertParams?
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
                    __param = bundle.get("param") as AlertParams?
                } else {
                    throw UnsupportedOperationException(AlertParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __param  = null
            }
            return SizeMatchingFragmentArgs(__param)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SizeMatchingFragmentArgs {
            val __param : AlertParams?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
                    __param = savedStateHandle.get<AlertParams?>("param")
                } else {
                    throw UnsupportedOperationException(AlertParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __param  = null
            }
            return SizeMatchingFragmentArgs(__param)
        }
    }
}
