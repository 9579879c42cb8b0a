/*
 * Holds the single required navigation argument of the filter list screen: a
 * NewFilterCategoryFilterDom stored under the key "filterCategory". It converts that argument to
 * and from a Bundle and a SavedStateHandle. The storage form is picked at runtime, Parcelable
 * first and Serializable second, and any other type throws UnsupportedOperationException. Both
 * readers throw IllegalArgumentException when the key is absent or holds null, so a value written
 * by toBundle or toSavedStateHandle reads back through the matching factory.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import java.io.Serializable

data class NewFilterListFragmentArgs(
    val filterCategory: NewFilterCategoryFilterDom
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.putParcelable("filterCategory", this.filterCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.putSerializable("filterCategory", this.filterCategory as Serializable)
        } else {
            throw UnsupportedOperationException(NewFilterCategoryFilterDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This uses the same Parcelable-then-Serializable order as toBundle, so both containers hold
     * the value in the same form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.set("filterCategory", this.filterCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
            result.set("filterCategory", this.filterCategory as Serializable)
        } else {
            throw UnsupportedOperationException(NewFilterCategoryFilterDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Builds the args from a Bundle, typically the fragment's arguments; the key must be
         * present and non-null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewFilterListFragmentArgs {
            // The class loader is set so the bundle can rebuild the app's own argument class when
            // it is read.
            bundle.classLoader = NewFilterListFragmentArgs::class.java.classLoader
            if (bundle.containsKey("filterCategory")) {
                if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
                    // get returns an untyped value. A null here raises IllegalArgumentException,
                    // and a non-null value of another type fails the cast with ClassCastException.
                    val filterCategory =
                        bundle.get("filterCategory") as NewFilterCategoryFilterDom? ?:
                                throw IllegalArgumentException("Argument \"filterCategory\" is marked as non-null but was passed a null value.")
                    return NewFilterListFragmentArgs(filterCategory)
                } else {
                    throw UnsupportedOperationException(NewFilterCategoryFilterDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // This point is reached only when the key is absent, which is a different error from a
            // key that is present but holds null.
            throw IllegalArgumentException("Required argument \"filterCategory\" is missing and does not have an android:defaultValue")
        }

        /**
         * This mirrors fromBundle for a SavedStateHandle. It uses the same key checks and the same
         * exceptions, and needs no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewFilterListFragmentArgs {
            if (savedStateHandle.contains("filterCategory")) {
                if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
                    // The typed read is unchecked, so only the null case is handled explicitly
                    // here.
                    val filterCategory: NewFilterCategoryFilterDom? = savedStateHandle["filterCategory"]
                    if (filterCategory == null) {
                        throw IllegalArgumentException("Argument \"filterCategory\" is marked as non-null but was passed a null value")
                    }
                    return NewFilterListFragmentArgs(filterCategory)
                } else {
                    throw UnsupportedOperationException(NewFilterCategoryFilterDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            throw IllegalArgumentException("Required argument \"filterCategory\" is missing and does not have an android:defaultValue")
        }
    }
}
