/*
 * Converts one boolean navigation argument, which defaults to false, to and from a Bundle or a
 * SavedStateHandle. The two instance methods write it under "fromReturnConfirmationFragment", and
 * the two companion factories read it back under that same key, so the key string must match in
 * all four places.
 */
package com.pelsavia.app.view.purhase_return.select_products

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectProductsReturnFragmentArgs(
    val fromReturnConfirmationFragment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromReturnConfirmationFragment", this.fromReturnConfirmationFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromReturnConfirmationFragment"] = this.fromReturnConfirmationFragment
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectProductsReturnFragmentArgs {
            // The class loader is set before any key is read from the bundle.
            bundle.classLoader = SelectProductsReturnFragmentArgs::class.java.classLoader
            val __fromReturnConfirmationFragment : Boolean
            // If the key is absent, the value falls back to false, matching the constructor
            // default, so an empty Bundle yields false.
            if (bundle.containsKey("fromReturnConfirmationFragment")) {
                __fromReturnConfirmationFragment = bundle.getBoolean("fromReturnConfirmationFragment")
            } else {
                __fromReturnConfirmationFragment = false
            }
            return SelectProductsReturnFragmentArgs(__fromReturnConfirmationFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectProductsReturnFragmentArgs {
            val __fromReturnConfirmationFragment : Boolean?
            if (savedStateHandle.contains("fromReturnConfirmationFragment")) {
                __fromReturnConfirmationFragment = savedStateHandle["fromReturnConfirmationFragment"]
                // A key that is present but maps to null throws instead of defaulting: contains()
                // is true, yet the Boolean? read is null.
                if (__fromReturnConfirmationFragment == null) {
                    throw IllegalArgumentException("Argument \"fromReturnConfirmationFragment\" of type boolean does not support null values")
                }
            } else {
                __fromReturnConfirmationFragment = false
            }
            return SelectProductsReturnFragmentArgs(__fromReturnConfirmationFragment)
        }
    }
}
