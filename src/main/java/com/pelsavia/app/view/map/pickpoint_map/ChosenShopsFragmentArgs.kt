/*
 * Carries the chosen shops, an array of AvailableStoreDom, as a fragment's navigation argument.
 * toBundle and toSavedStateHandle write the array under the key "chosenShops". The companion's
 * fromBundle and fromSavedStateHandle read it back from that same key, casting each element to
 * AvailableStoreDom. Both readers throw IllegalArgumentException when the key is missing or its
 * value is null, so the argument is always required.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.size_product.AvailableStoreDom

data class ChosenShopsFragmentArgs(
    val chosenShops: Array<AvailableStoreDom>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle looks up, or reading the arguments back fails as a
        // missing argument.
        result.putParcelableArray("chosenShops", this.chosenShops as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chosenShops", this.chosenShops as Array<out Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChosenShopsFragmentArgs {
            // Gives the Bundle this class's loader so that unparceling can resolve the
            // AvailableStoreDom elements when the array is read.
            bundle.classLoader = ChosenShopsFragmentArgs::class.java.classLoader
            val __chosenShops : Array<AvailableStoreDom>?
            if (bundle.containsKey("chosenShops")) {
                @Suppress("UNCHECKED_CAST")
                __chosenShops = bundle.getParcelableArray("chosenShops")?.map { it as AvailableStoreDom }?.toTypedArray()
                if (__chosenShops == null) {
                    throw IllegalArgumentException("Argument \"chosenShops\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chosenShops\" is missing and does not have an android:defaultValue")
            }
            return ChosenShopsFragmentArgs(__chosenShops)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChosenShopsFragmentArgs {
            val __chosenShops : Array<AvailableStoreDom>?
            if (savedStateHandle.contains("chosenShops")) {
                // Uses the same per-element cast and null handling as fromBundle.
                __chosenShops = savedStateHandle.get<Array<Parcelable>>("chosenShops")?.map { it as AvailableStoreDom }?.toTypedArray()
                if (__chosenShops == null) {
                    throw IllegalArgumentException("Argument \"chosenShops\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chosenShops\" is missing and does not have an android:defaultValue")
            }
            return ChosenShopsFragmentArgs(__chosenShops)
        }
    }
}
