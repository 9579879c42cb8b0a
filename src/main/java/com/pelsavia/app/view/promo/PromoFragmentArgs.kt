/*
 * Moves the required PromoDom array between navigation and PromoFragment, using a Bundle or a
 * SavedStateHandle under the key "promo". The two companion factories accept only a value that is
 * present and non-null, and throw IllegalArgumentException otherwise. They rebuild a typed array
 * by casting each element to PromoDom.
 */
package com.pelsavia.app.view.promo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cart.PromoDom

/**
 * Because promo is an array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class PromoFragmentArgs(
    val promo: Array<PromoDom>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The cast relies on JVM array covariance, so it only succeeds if PromoDom implements
        // Parcelable.
        result.putParcelableArray("promo", this.promo as Array<Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array object is stored as is, not copied or converted.
        result.set("promo", this.promo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoFragmentArgs {
            // Lets the parcel find the PromoDom class when it reads the elements back.
            bundle.setClassLoader(PromoFragmentArgs::class.java.classLoader)
            val __promo : Array<PromoDom>?
            if (bundle.containsKey("promo")) {
                val __promoRaw = bundle.getParcelableArray("promo")
                __promo = if (__promoRaw != null) {
                    // The array read from the Bundle comes back typed as Parcelable, so each
                    // element is cast and copied one by one. Any element that is not a PromoDom
                    // throws ClassCastException.
                    Array<PromoDom>(__promoRaw.size) { __promoRaw[it] as PromoDom }
                } else {
                    null
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__promo == null) {
                    throw IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue")
            }
            return PromoFragmentArgs(__promo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PromoFragmentArgs {
            val __promo : Array<PromoDom>?
            if (savedStateHandle.contains("promo")) {
                val __promoRaw = savedStateHandle.get<Array<Parcelable>>("promo")
                __promo = if (__promoRaw != null) {
                    // Copies the elements in the same way as fromBundle, whether the stored array
                    // was put there directly or restored as Parcelable.
                    Array<PromoDom>(__promoRaw.size) { __promoRaw[it] as PromoDom }
                } else {
                    null
                }
                if (__promo == null) {
                    throw IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue")
            }
            return PromoFragmentArgs(__promo)
        }
    }
}
