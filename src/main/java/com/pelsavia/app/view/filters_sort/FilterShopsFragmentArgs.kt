/*
 * Carries the arguments of a shop-filter screen between navigation and the screen, converting them
 * to and from a Bundle and a SavedStateHandle under fixed string keys. toBundle pairs with
 * fromBundle and toSavedStateHandle pairs with fromSavedStateHandle, so a key renamed in one
 * method must be renamed in its pair. The filter category is required and must be non-null.
 * choosingForFilters falls back to false and both code arrays fall back to null when their keys
 * are absent. The category is stored as Parcelable or Serializable depending on which interface
 * its class implements, checked by reflection at run time.
 */
package com.pelsavia.app.view.filters_sort

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import java.io.Serializable

data class FilterShopsFragmentArgs(
    val filterCategory: NewFilterCategoryFilterDom,
    val choosingForFilters: Boolean = false,
    val availableCodes: Array<String>? = null,
    val currentCodes: Array<String>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a category class implementing both interfaces is written
        // as Parcelable. The cast that follows cannot fail because the same check guards it.
        if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.putParcelable("filterCategory", this.filterCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.putSerializable("filterCategory", this.filterCategory as Serializable)
        } else {
            // This is reached only when the category class implements neither interface. The
            // conversion then fails outright instead of silently leaving out the required
            // argument.
            throw UnsupportedOperationException(
                NewFilterCategoryFilterDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        // A null array is still written under its key. fromBundle then finds the key and reads
        // null, the same result as an absent key.
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.set("filterCategory", this.filterCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.set("filterCategory", this.filterCategory as Serializable)
        } else {
            throw UnsupportedOperationException(
                NewFilterCategoryFilterDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("choosingForFilters", this.choosingForFilters)
        // Null arrays are stored under their keys here too, which keeps the two directions
        // symmetric with the Bundle path.
        result.set("availableCodes", this.availableCodes)
        result.set("currentCodes", this.currentCodes)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterShopsFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the category
            // object from its stored form.
            bundle.classLoader = FilterShopsFragmentArgs::class.java.classLoader
            val __filterCategory : NewFilterCategoryFilterDom?
            if (bundle.containsKey("filterCategory")) {
                if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast back to the
                    // category type covers both the Parcelable and the Serializable case.
                    __filterCategory = bundle.get("filterCategory") as NewFilterCategoryFilterDom?
                } else {
                    throw UnsupportedOperationException(
                        NewFilterCategoryFilterDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null, as from putParcelable(key, null), is rejected just
                // like a missing key, because the property is non-null.
                if (__filterCategory == null) {
                    throw IllegalArgumentException("Argument \"filterCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCategory\" is missing and does not have an android:defaultValue")
            }
            val __choosingForFilters : Boolean
            // The fallbacks here and below match the constructor defaults, so an empty optional
            // section gives (category, false, null, null).
            if (bundle.containsKey("choosingForFilters")) {
                __choosingForFilters = bundle.getBoolean("choosingForFilters")
            } else {
                __choosingForFilters = false
            }
            val __availableCodes : Array<String>?
            if (bundle.containsKey("availableCodes")) {
                __availableCodes = bundle.getStringArray("availableCodes")
            } else {
                __availableCodes = null
            }
            val __currentCodes : Array<String>?
            if (bundle.containsKey("currentCodes")) {
                __currentCodes = bundle.getStringArray("currentCodes")
            } else {
                __currentCodes = null
            }
            return FilterShopsFragmentArgs(__filterCategory, __choosingForFilters, __availableCodes, __currentCodes)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterShopsFragmentArgs {
            val __filterCategory : NewFilterCategoryFilterDom?
            if (savedStateHandle.contains("filterCategory")) {
                if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
                    // The value is fetched untyped and then cast, mirroring the Bundle path, so
                    // either stored form is accepted.
                    __filterCategory = savedStateHandle.get<Any?>("filterCategory") as NewFilterCategoryFilterDom?
                } else {
                    throw UnsupportedOperationException(
                        NewFilterCategoryFilterDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__filterCategory == null) {
                    throw IllegalArgumentException("Argument \"filterCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterCategory\" is missing and does not have an android:defaultValue")
            }
            val __choosingForFilters : Boolean?
            if (savedStateHandle.contains("choosingForFilters")) {
                // Here the stored value can be null, so null is rejected explicitly before the
                // nullable local is passed on as a plain Boolean. On the Bundle path, getBoolean
                // returns false instead.
                __choosingForFilters = savedStateHandle["choosingForFilters"]
                if (__choosingForFilters == null) {
                    throw IllegalArgumentException("Argument \"choosingForFilters\" of type boolean does not support null values")
                }
            } else {
                __choosingForFilters = false
            }
            val __availableCodes : Array<String>?
            if (savedStateHandle.contains("availableCodes")) {
                // Arrays are taken exactly as stored. A stored null and a missing key both give
                // null.
                __availableCodes = savedStateHandle["availableCodes"]
            } else {
                __availableCodes = null
            }
            val __currentCodes : Array<String>?
            if (savedStateHandle.contains("currentCodes")) {
                __currentCodes = savedStateHandle["currentCodes"]
            } else {
                __currentCodes = null
            }
            return FilterShopsFragmentArgs(__filterCategory, __choosingForFilters, __availableCodes, __currentCodes)
        }
    }
}
