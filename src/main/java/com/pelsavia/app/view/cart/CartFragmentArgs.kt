/*
 * Packs the cart screen's three optional navigation arguments into a Bundle or SavedStateHandle,
 * and rebuilds them from one. Each field is stored under its own name as the key. The object
 * fields go through a runtime type check that picks Parcelable or Serializable storage. The
 * readers use the same keys as the writers, so a value written by one writer comes back equal
 * through the matching reader. A missing key and a key holding null both read back as null.
 */
package com.pelsavia.app.view.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.filters.FiltersMap
import java.io.Serializable

/**
 * Every field defaults to null, so the arguments can be built with none at all. Because this is a
 * data class, equals lets a round-tripped copy be compared field by field.
 */
data class CartFragmentArgs(
    val title: String? = null,
    val filters: FiltersMap? = null,
    val listing: CartDom? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString records the key even when title is null. fromBundle then finds the key and
        // reads null, the same result as if the key were absent.
        result.putString("title", this.title)
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. If FiltersMap implements neither, no "filters" key is written, and
        // fromBundle returns null for filters.
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.putParcelable("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.putSerializable("filters", this.filters as Serializable?)
        }
        // The same type selection as for filters, applied to the listing under the "listing" key.
        if (Parcelable::class.java.isAssignableFrom(CartDom::class.java)) {
            result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartDom::class.java)) {
            result.putSerializable("listing", this.listing as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Writes the same keys as toBundle, so fromSavedStateHandle can read back what this method
        // stores.
        val result = SavedStateHandle()
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.set("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.set("filters", this.filters as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CartDom::class.java)) {
            result.set("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartDom::class.java)) {
            result.set("listing", this.listing as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            // The class loader is set before any value is read, so Parcelable values of app
            // classes can be unmarshalled from the bundle.
            bundle.classLoader = CartFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __filters : FiltersMap?
            if (bundle.containsKey("filters")) {
                // The exception is thrown only when the key is present and the type is neither
                // Parcelable nor Serializable. toBundle never writes the key for such a type, so
                // this case comes only from a Bundle filled by other code.
                if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java) ||
                        Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                    // The cast throws ClassCastException if another type of object sits under
                    // "filters". A stored null passes the cast as null.
                    __filters = bundle.get("filters") as FiltersMap?
                } else {
                    throw UnsupportedOperationException(FiltersMap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filters = null
            }
            val __listing : CartDom?
            if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CartDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(CartDom::class.java)) {
                    __listing = bundle.get("listing") as CartDom?
                } else {
                    throw UnsupportedOperationException(CartDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listing = null
            }
            // Example: CartFragmentArgs("Cart", null, null).toBundle() passed to fromBundle yields
            // CartFragmentArgs("Cart", null, null), which equals the original.
            return CartFragmentArgs(__title, __filters, __listing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __filters : FiltersMap?
            if (savedStateHandle.contains("filters")) {
                if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java) ||
                        Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                    __filters = savedStateHandle["filters"]
                } else {
                    throw UnsupportedOperationException(FiltersMap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filters = null
            }
            val __listing : CartDom?
            if (savedStateHandle.contains("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CartDom::class.java) ||
                        Serializable::class.java.isAssignableFrom(CartDom::class.java)) {
                    // The stored value is returned as CartDom?, typed by the declared variable. No
                    // explicit cast appears here as it does in fromBundle.
                    __listing = savedStateHandle["listing"]
                } else {
                    throw UnsupportedOperationException(CartDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listing = null
            }
            // The constructor order title, filters, listing matches the declaration. Changing the
            // field order would require changing this call and the one in fromBundle.
            return CartFragmentArgs(__title, __filters, __listing)
        }
    }
}
