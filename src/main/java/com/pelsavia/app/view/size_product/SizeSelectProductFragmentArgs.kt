/*
 * Carries the three arguments of the size-selection screen and converts them to and from a Bundle
 * or a SavedStateHandle under the string keys "size", "isGoToFavoriteFragment" and
 * "dontShowBrands". toBundle and toSavedStateHandle write all three values, and fromBundle and
 * fromSavedStateHandle read them back. The readers require "size" and default each missing boolean
 * to false. Writers and readers must use identical keys, so renaming a key on one side only breaks
 * the round trip.
 */
package com.pelsavia.app.view.size_product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

/**
 * The selected size is required, and both flags default to false, so a caller may supply only
 * size.
 */
data class SizeSelectProductFragmentArgs(
    val size: ProductSizeArgsDom,
    val isGoToFavoriteFragment: Boolean = false,
    val dontShowBrands: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // How size is stored is chosen at runtime: Parcelable is tried first, then Serializable.
        // If ProductSizeArgsDom is neither, building the bundle throws
        // UnsupportedOperationException instead of leaving the argument out.
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.putParcelable("size", this.size as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.putSerializable("size", this.size as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ProductSizeArgsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both booleans are written even when false, so fromBundle reads the stored value rather
        // than its own default.
        result.putBoolean("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
        result.putBoolean("dontShowBrands", this.dontShowBrands)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and the same Parcelable-then-Serializable check as toBundle, so
        // fromSavedStateHandle can read the result back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.set("size", this.size as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
            result.set("size", this.size as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ProductSizeArgsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
        result.set("dontShowBrands", this.dontShowBrands)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeSelectProductFragmentArgs {
            // The bundle is given this class's loader before get, so unparcelling "size" can
            // resolve the app's ProductSizeArgsDom class.
            bundle.classLoader = SizeSelectProductFragmentArgs::class.java.classLoader
            val __size : ProductSizeArgsDom?
            if (bundle.containsKey("size")) {
                if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
                    // The nullable cast accepts a stored null, and the check below turns it into
                    // IllegalArgumentException, so a returned instance never holds a null size.
                    __size = bundle.get("size") as ProductSizeArgsDom?
                } else {
                    throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__size == null) {
                    throw IllegalArgumentException("Argument \"size\" is marked as non-null but was passed a null value.")
                }
            } else {
                // size has no default, so a bundle without the key fails here instead of producing
                // a partial instance.
                throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
            }
            val __isGoToFavoriteFragment : Boolean
            // A missing flag falls back to false, matching the constructor default. For example, a
            // bundle holding only "size" yields isGoToFavoriteFragment=false and
            // dontShowBrands=false.
            if (bundle.containsKey("isGoToFavoriteFragment")) {
                __isGoToFavoriteFragment = bundle.getBoolean("isGoToFavoriteFragment")
            } else {
                __isGoToFavoriteFragment = false
            }
            val __dontShowBrands : Boolean
            if (bundle.containsKey("dontShowBrands")) {
                __dontShowBrands = bundle.getBoolean("dontShowBrands")
            } else {
                __dontShowBrands = false
            }
            return SizeSelectProductFragmentArgs(__size, __isGoToFavoriteFragment, __dontShowBrands)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SizeSelectProductFragmentArgs {
            // Mirrors fromBundle for a SavedStateHandle, with the same required size, the same
            // type check and the same false defaults for absent flags.
            val __size : ProductSizeArgsDom?
            if (savedStateHandle.contains("size")) {
                if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
                    __size = savedStateHandle.get<ProductSizeArgsDom?>("size")
                } else {
                    throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__size == null) {
                    throw IllegalArgumentException("Argument \"size\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
            }
            // On the Bundle path, getBoolean returns a primitive. Here, a key that is present but
            // holds null is rejected rather than defaulted, so false stands in only for an absent
            // key.
            val __isGoToFavoriteFragment : Boolean?
            if (savedStateHandle.contains("isGoToFavoriteFragment")) {
                __isGoToFavoriteFragment = savedStateHandle.get<Boolean>("isGoToFavoriteFragment")
                if (__isGoToFavoriteFragment == null) {
                    throw IllegalArgumentException("Argument \"isGoToFavoriteFragment\" of type boolean does not support null values")
                }
            } else {
                __isGoToFavoriteFragment = false
            }
            val __dontShowBrands : Boolean?
            if (savedStateHandle.contains("dontShowBrands")) {
                __dontShowBrands = savedStateHandle.get<Boolean>("dontShowBrands")
                if (__dontShowBrands == null) {
                    throw IllegalArgumentException("Argument \"dontShowBrands\" of type boolean does not support null values")
                }
            } else {
                __dontShowBrands = false
            }
            return SizeSelectProductFragmentArgs(__size, __isGoToFavoriteFragment, __dontShowBrands)
        }
    }
}
