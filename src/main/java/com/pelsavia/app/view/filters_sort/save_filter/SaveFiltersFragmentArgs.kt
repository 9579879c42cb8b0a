/*
 * Carries the three navigation arguments of the save-filter screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "filter", "totalProduct" and "listing". The two
 * to-methods write each value along the Parcelable or Serializable path chosen by a runtime check
 * on its declared class. The companion's from-methods read the same keys back. They throw on a
 * missing or null filter or totalProduct and default listing to null. Values written by toBundle
 * are meant for fromBundle, and those written by toSavedStateHandle for fromSavedStateHandle.
 */
package com.pelsavia.app.view.filters_sort.save_filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * filter and totalProduct must be present in any source container, while listing is optional and
 * is null when its key is absent.
 */
data class SaveFiltersFragmentArgs(
    val filter: SaveCategoryWithFiltersDom,
    val totalProduct: Int,
    val listing: CatalogListingDom? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so every call takes the same
        // branch. If SaveCategoryWithFiltersDom implements neither interface, every call throws
        // before anything is put into the bundle.
        if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
            result.putSerializable("filter", this.filter as Serializable)
        } else {
            throw UnsupportedOperationException(
                SaveCategoryWithFiltersDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putInt("totalProduct", this.totalProduct)
        // Unlike filter, a listing whose class implements neither interface is silently left out,
        // so fromBundle later reads it as null. A null listing is still put under its key, so the
        // key exists but holds null.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putSerializable("listing", this.listing as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle key for key and with the same type checks, so fromSavedStateHandle can
        // read every value back.
        if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
            result.set("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)
        ) {
            result.set("filter", this.filter as Serializable)
        } else {
            throw UnsupportedOperationException(
                SaveCategoryWithFiltersDom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("totalProduct", this.totalProduct)
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("listing", this.listing as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveFiltersFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes
            // when get is called below.
            bundle.classLoader = SaveFiltersFragmentArgs::class.java.classLoader
            val __filter: SaveCategoryWithFiltersDom?
            if (bundle.containsKey("filter")) {
                if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)
                ) {
                    __filter =
                        bundle.get("filter") as SaveCategoryWithFiltersDom?
                } else {
                    throw UnsupportedOperationException(
                        SaveCategoryWithFiltersDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Both a present key holding null and a missing key end in an exception, so filter
                // reaches the constructor as non-null.
                requireNotNull(__filter) {
                    "Argument \"filter\" is marked as non-null but was passed a null value."
                }
            } else throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
            val __totalProduct: Int
            if (bundle.containsKey("totalProduct")) {
                // Read only when the key exists, so a missing count throws instead of quietly
                // becoming getInt's default of 0.
                __totalProduct = bundle.getInt("totalProduct")
            } else throw IllegalArgumentException("Required argument \"totalProduct\" is missing and does not have an android:defaultValue")
            // listing is not required: an absent key gives null, matching the constructor default,
            // while a present key is cast to CatalogListingDom? and may itself hold null.
            val __listing: CatalogListingDom?
            if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)
                ) {
                    __listing =
                        bundle.get("listing") as CatalogListingDom?
                } else {
                    throw UnsupportedOperationException(
                        CatalogListingDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else __listing = null
            return SaveFiltersFragmentArgs(
                filter = __filter,
                totalProduct = __totalProduct,
                listing = __listing,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaveFiltersFragmentArgs {
            val __filter: SaveCategoryWithFiltersDom?
            if (savedStateHandle.contains("filter")) {
                if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)
                ) {
                    __filter =
                        savedStateHandle.get<SaveCategoryWithFiltersDom?>("filter")
                } else {
                    throw UnsupportedOperationException(
                        SaveCategoryWithFiltersDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same rule as in fromBundle: a stored null for filter is rejected rather than
                // passed on.
                requireNotNull(__filter) {
                    "Argument \"filter\" is marked as non-null but was passed a null value"
                }
            } else throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
            // Declared as Int? because get can return null for a present key. The check below
            // turns that case into an exception and smart-casts the value to Int for the
            // constructor.
            val __totalProduct: Int?
            if (savedStateHandle.contains("totalProduct")) {
                __totalProduct = savedStateHandle.get<Int?>("totalProduct")
                if (__totalProduct == null) {
                    throw IllegalArgumentException("Argument \"totalProduct\" of type integer does not support null values")
                }
            } else throw IllegalArgumentException("Required argument \"totalProduct\" is missing and does not have an android:defaultValue")
            // Same optional handling as in fromBundle: no key gives null, and a present key may
            // hold null.
            val __listing: CatalogListingDom?
            if (savedStateHandle.contains("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)
                ) {
                    __listing =
                        savedStateHandle.get<CatalogListingDom?>("listing")
                } else {
                    throw UnsupportedOperationException(
                        CatalogListingDom::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else __listing = null
            // For example, a handle holding a filter and totalProduct = 12 but no "listing" key
            // yields args with totalProduct 12 and listing null.
            return SaveFiltersFragmentArgs(
                filter = __filter,
                totalProduct = __totalProduct,
                listing = __listing,
            )
        }
    }
}
