/*
 * Carries the single required look argument of LooksFragment between this data class and a Bundle
 * or SavedStateHandle. Writers store it under the key "look" and readers fetch that same key, so
 * all four methods must keep it identical. Parcelable is preferred over Serializable, and a type
 * that is neither makes every method throw UnsupportedOperationException. A missing or null value
 * makes the readers throw IllegalArgumentException.
 */
package com.pelsavia.app.view.looks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.home.LookItemDom
import java.io.Serializable

data class LooksFragmentArgs(
    val look: LookItemDom
) : NavArgs {
    /**
     * The cast is reached only after isAssignableFrom confirms at runtime that LookItemDom
     * implements the interface, so the static warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java)) {
            result.putParcelable("look", this.look as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
            result.putSerializable("look", this.look as Serializable)
        } else {
            throw UnsupportedOperationException(LookItemDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java)) {
            result.set("look", this.look as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
            result.set("look", this.look as Serializable)
        } else {
            throw UnsupportedOperationException(LookItemDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LooksFragmentArgs {
            // Gives the bundle this class's loader so it can find the LookItemDom class when
            // unmarshalling a parcelled value.
            bundle.setClassLoader(LooksFragmentArgs::class.java.classLoader)
            val __look : LookItemDom?
            if (bundle.containsKey("look")) {
                if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
                    __look = bundle.get("look") as LookItemDom?
                } else {
                    throw UnsupportedOperationException(LookItemDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, since the
                // property is non-null.
                if (__look == null) {
                    throw IllegalArgumentException("Argument \"look\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"look\" is missing and does not have an android:defaultValue")
            }
            return LooksFragmentArgs(__look)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LooksFragmentArgs {
            val __look : LookItemDom?
            if (savedStateHandle.contains("look")) {
                if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
                    // One typed get covers both the Parcelable and the Serializable case, because
                    // the check above only decides whether the type is allowed at all.
                    __look = savedStateHandle.get<LookItemDom?>("look")
                } else {
                    throw UnsupportedOperationException(LookItemDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__look == null) {
                    throw IllegalArgumentException("Argument \"look\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"look\" is missing and does not have an android:defaultValue")
            }
            return LooksFragmentArgs(__look)
        }
    }
}
