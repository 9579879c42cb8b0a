/*
 * Carries the optional ExitParamTitleDom argument of the exit dialog under the key "param",
 * converting it to and from a Bundle or a SavedStateHandle. The writers store the value as
 * Parcelable when the type implements it, otherwise as Serializable, and store nothing if it
 * implements neither. The readers return null when the key is absent and throw if the type
 * implements neither interface.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.profile.ExitParamTitleDom
import java.io.Serializable

data class ExitProfileFragmentDialogArgs(
    val param: ExitParamTitleDom? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. A null
        // param is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
            result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
            result.putSerializable("param", this.param as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
            result.set("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
            result.set("param", this.param as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExitProfileFragmentDialogArgs {
            // Sets the bundle's class loader to this class's loader so a parcelled
            // ExitParamTitleDom can be unmarshalled when read.
            bundle.classLoader = ExitProfileFragmentDialogArgs::class.java.classLoader
            val __param : ExitParamTitleDom?
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
                    __param = bundle.get("param") as ExitParamTitleDom?
                } else {
                    throw UnsupportedOperationException(ExitParamTitleDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __param = null
            }
            return ExitProfileFragmentDialogArgs(__param)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExitProfileFragmentDialogArgs {
            val __param : ExitParamTitleDom?
            if (savedStateHandle.contains("param")) {
                if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
                    // Same rules as fromBundle, except that no class loader is set on the handle.
                    __param = savedStateHandle.get<ExitParamTitleDom?>("param")
                } else {
                    throw UnsupportedOperationException(ExitParamTitleDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __param = null
            }
            return ExitProfileFragmentDialogArgs(__param)
        }
    }
}
