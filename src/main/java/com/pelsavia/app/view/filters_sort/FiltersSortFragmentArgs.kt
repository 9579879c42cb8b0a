/*
 * Carries the arguments for the filters and sort screen and converts them to and from a Bundle or
 * a SavedStateHandle under five fixed string keys. The two writers and two readers must use the
 * same keys: "listing", "url", "searchQuery", "isFavorite" and "isHistoryListing". Only the
 * listing is required, and both readers throw IllegalArgumentException when it is absent or null.
 * The other values fall back to null or false. How the listing is stored is decided at runtime by
 * whether CatalogListingDom implements Parcelable or Serializable.
 */
package com.pelsavia.app.view.filters_sort

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.catalog.CatalogListingDom
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so a value left at
 * its default reads back the same whether or not its key was written.
 */
data class FiltersSortFragmentArgs(
    val listing: CatalogListingDom,
    val url: String? = null,
    val searchQuery: String? = null,
    val isFavorite: Boolean = false,
    val isHistoryListing: Boolean = false,
) : NavArgs {
    /**
     * Builds a new Bundle that fromBundle can read back into an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as a
        // Parcelable. Each cast runs only in the branch whose check proved it assignable.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putParcelable("listing", this.listing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putSerializable("listing", this.listing as Serializable)
        } else {
            // Reached only when CatalogListingDom implements neither interface. The partly filled
            // Bundle is then discarded and nothing is returned.
            throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null url is stored as a key holding null. fromBundle then finds the key and getString
        // yields null, so null survives the round trip.
        result.putString("url", this.url)
        result.putString("searchQuery", this.searchQuery)
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("isHistoryListing", this.isHistoryListing)
        return result
    }

    /**
     * Uses the same keys and the same order of storage-form checks as toBundle, so
     * fromSavedStateHandle reads these entries the same way fromBundle reads a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("listing", this.listing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("listing", this.listing as Serializable)
        } else {
            throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("url", this.url)
        result.set("searchQuery", this.searchQuery)
        result.set("isFavorite", this.isFavorite)
        result.set("isHistoryListing", this.isHistoryListing)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiltersSortFragmentArgs {
            // Sets the class loader before any read, so that unparcelling the listing resolves its
            // class through this app's loader and not the framework's default one.
            bundle.setClassLoader(FiltersSortFragmentArgs::class.java.classLoader)
            val __listing : CatalogListingDom?
            if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    // A single get call covers both storage forms, because the listing was written
                    // either as a Parcelable or as a Serializable under one key.
                    __listing = bundle.get("listing") as CatalogListingDom?
                } else {
                    throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own error message, separate from
                // the missing-key case below.
                if (__listing == null) {
                    throw IllegalArgumentException("Argument \"listing\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
            } else {
                __searchQuery = null
            }
            val __isFavorite : Boolean
            // When the key is absent the value falls back to false, matching the constructor
            // default.
            if (bundle.containsKey("isFavorite")) {
                __isFavorite = bundle.getBoolean("isFavorite")
            } else {
                __isFavorite = false
            }
            val __isHistoryListing : Boolean
            if (bundle.containsKey("isHistoryListing")) {
                __isHistoryListing = bundle.getBoolean("isHistoryListing")
            } else {
                __isHistoryListing = false
            }
            return FiltersSortFragmentArgs(__listing, __url, __searchQuery, __isFavorite, __isHistoryListing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiltersSortFragmentArgs {
            val __listing : CatalogListingDom?
            if (savedStateHandle.contains("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    // The value is read with the nullable type so that a stored null reaches the
                    // null check below instead of failing inside get.
                    __listing = savedStateHandle.get<CatalogListingDom?>("listing")
                } else {
                    throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listing == null) {
                    throw IllegalArgumentException("Argument \"listing\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle.get<String?>("url")
            } else {
                __url = null
            }
            val __searchQuery : String?
            if (savedStateHandle.contains("searchQuery")) {
                __searchQuery = savedStateHandle.get<String?>("searchQuery")
            } else {
                __searchQuery = null
            }
            // The type is Boolean? because a SavedStateHandle can hold an explicit null. Unlike
            // the Bundle path, a present but null flag is rejected here rather than read as false.
            val __isFavorite : Boolean?
            if (savedStateHandle.contains("isFavorite")) {
                __isFavorite = savedStateHandle.get<Boolean?>("isFavorite")
                if (__isFavorite == null) {
                    throw IllegalArgumentException("Argument \"isFavorite\" of type boolean does not support null values")
                }
            } else {
                __isFavorite = false
            }
            val __isHistoryListing : Boolean?
            if (savedStateHandle.contains("isHistoryListing")) {
                __isHistoryListing = savedStateHandle.get<Boolean?>("isHistoryListing")
                if (__isHistoryListing == null) {
                    throw IllegalArgumentException("Argument \"isHistoryListing\" of type boolean does not support null values")
                }
            } else {
                __isHistoryListing = false
            }
            // The null checks above let __listing, __isFavorite and __isHistoryListing pass into
            // the non-null constructor parameters.
            return FiltersSortFragmentArgs(__listing, __url, __searchQuery, __isFavorite, __isHistoryListing)
        }
    }
}
