/*
 * Carries the arguments of the products list screen and converts them to and from the two
 * containers Android navigation uses to hand them over: a Bundle and a SavedStateHandle. A caller
 * builds the data class, then turns it into a container with toBundle or toSavedStateHandle. The
 * receiving side rebuilds it with fromBundle or fromSavedStateHandle from the companion. Both
 * directions share the same thirteen string keys, so a key renamed in one method must be renamed
 * in the other three. Object-typed fields are written as Parcelable or Serializable, depending on
 * which interface their class implements at runtime.
 */
package com.pelsavia.app.view.products.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Every property has a default, so any subset can be passed by name. Only itemListName defaults to
 * something other than null or false: the string "Category". The readers in the companion fall
 * back to these same defaults when a key is absent, so a default changed here must also change
 * there.
 */
data class ProductsListFragmentArgs(
    val category: CategoryDom? = null,
    val deeplink: String? = null,
    val categoryUrl: String? = null,
    val listing: CatalogListingDom? = null,
    val searchQuery: String? = null,
    val filters: FiltersMap? = null,
    val isFavorite: Boolean = false,
    val toCategoryFromTag: Boolean = false,
    val historyListing: CatalogListingDom? = null,
    val title: String? = null,
    val fromMain: Boolean = false,
    val fromBrands: Boolean = false,
    val itemListName: String? = "Category"
) : NavArgs {
    /**
     * The casts below are guarded by isAssignableFrom checks made at runtime, so the
     * never-succeeds warning is suppressed. When a type implements neither interface, no branch
     * runs and its key is simply not written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is built on each call, so changing the returned Bundle never touches this
        // instance.
        val result = Bundle()
        // The same check picks Parcelable first: a class implementing both interfaces is stored as
        // Parcelable. If CategoryDom implements neither, "category" is left out, and fromBundle
        // then sees no key and yields null rather than failing.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
            result.putSerializable("category", this.category as Serializable?)
        }
        // A null String is still stored under its key. fromBundle therefore finds the key present
        // and reads back null, which matches the default anyway.
        result.putString("deeplink", this.deeplink)
        result.putString("categoryUrl", this.categoryUrl)
        // Uses the same Parcelable-first choice as category. Here the check is on
        // CatalogListingDom, the type shared with historyListing.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("searchQuery", this.searchQuery)
        // FiltersMap goes through the same branching. A null filters value is written as a null
        // entry, not skipped.
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.putParcelable("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.putSerializable("filters", this.filters as Serializable?)
        }
        // The Boolean flags are always written, so a round trip keeps false as an explicit value
        // instead of relying on the reader's default.
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("toCategoryFromTag", this.toCategoryFromTag)
        // historyListing repeats the CatalogListingDom check, so it always takes the same branch
        // as listing.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("fromBrands", this.fromBrands)
        // A null itemListName is written as null and read back as null, not as "Category". For
        // example, args with itemListName = null round-trip to null, while a Bundle lacking the
        // key yields "Category".
        result.putString("itemListName", this.itemListName)
        return result
    }

    /**
     * Writes the same keys and makes the same Parcelable/Serializable choice as toBundle, but into
     * a SavedStateHandle via set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A new handle is created per call, so each result holds only these thirteen entries.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
            result.set("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
            result.set("category", this.category as Serializable?)
        }
        result.set("deeplink", this.deeplink)
        result.set("categoryUrl", this.categoryUrl)
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("listing", this.listing as Serializable?)
        }
        result.set("searchQuery", this.searchQuery)
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.set("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
            result.set("filters", this.filters as Serializable?)
        }
        // The Boolean values are boxed on set. fromSavedStateHandle reads them back as Boolean?
        // and rejects an explicit null.
        result.set("isFavorite", this.isFavorite)
        result.set("toCategoryFromTag", this.toCategoryFromTag)
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
            result.set("historyListing", this.historyListing as Serializable?)
        }
        result.set("title", this.title)
        result.set("fromMain", this.fromMain)
        result.set("fromBrands", this.fromBrands)
        // As in toBundle, a null itemListName is stored as an entry, so reading it back gives null
        // and not the "Category" default.
        result.set("itemListName", this.itemListName)
        return result
    }

    /**
     * Rebuilds the arguments from either container. A missing key falls back to the constructor
     * default, and a present key is trusted to hold the expected type.
     */
    companion object {
        /**
         * Reads each key only if it is present. Otherwise it uses the matching default, so a
         * Bundle with no keys at all yields the same object as ProductsListFragmentArgs().
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ProductsListFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable
            // classes from the app's own loader when values are read. It must happen before the
            // first get.
            bundle.classLoader = ProductsListFragmentArgs::class.java.classLoader
            // Each object-typed field is read with the untyped Bundle.get and cast. A value of an
            // unrelated type under this key would fail with ClassCastException at the cast.
            val __category : CategoryDom?
            if (bundle.containsKey("category")) {
                // This check only guards against CategoryDom implementing neither interface. In
                // that case a present key raises UnsupportedOperationException instead of being
                // read.
                if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
                    __category = bundle.get("category") as CategoryDom?
                } else {
                    throw UnsupportedOperationException(CategoryDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, the same as the constructor default.
                __category = null
            }
            val __deeplink : String?
            if (bundle.containsKey("deeplink")) {
                // Bundle.getString returns null when the stored value is not a String, so a
                // mistyped entry quietly becomes null here.
                __deeplink = bundle.getString("deeplink")
            } else {
                __deeplink = null
            }
            val __categoryUrl : String?
            if (bundle.containsKey("categoryUrl")) {
                __categoryUrl = bundle.getString("categoryUrl")
            } else {
                __categoryUrl = null
            }
            val __listing : CatalogListingDom?
            if (bundle.containsKey("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    // Same read-and-cast path as category, applied to CatalogListingDom.
                    __listing = bundle.get("listing") as CatalogListingDom?
                } else {
                    throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listing = null
            }
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
            } else {
                __searchQuery = null
            }
            val __filters : FiltersMap?
            if (bundle.containsKey("filters")) {
                if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java) ||
                    Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                    // FiltersMap follows the same rule: it is read only if it implements
                    // Parcelable or Serializable, and otherwise the call throws.
                    __filters = bundle.get("filters") as FiltersMap?
                } else {
                    throw UnsupportedOperationException(FiltersMap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filters = null
            }
            val __isFavorite : Boolean
            if (bundle.containsKey("isFavorite")) {
                // getBoolean returns false for a stored value of another type, so a mistyped flag
                // reads as false rather than failing.
                __isFavorite = bundle.getBoolean("isFavorite")
            } else {
                __isFavorite = false
            }
            val __toCategoryFromTag : Boolean
            if (bundle.containsKey("toCategoryFromTag")) {
                __toCategoryFromTag = bundle.getBoolean("toCategoryFromTag")
            } else {
                __toCategoryFromTag = false
            }
            val __historyListing : CatalogListingDom?
            if (bundle.containsKey("historyListing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    // historyListing uses the same CatalogListingDom check as listing, so the two
                    // always succeed or throw together.
                    __historyListing = bundle.get("historyListing") as CatalogListingDom?
                } else {
                    throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __historyListing = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __fromMain : Boolean
            if (bundle.containsKey("fromMain")) {
                __fromMain = bundle.getBoolean("fromMain")
            } else {
                __fromMain = false
            }
            val __fromBrands : Boolean
            if (bundle.containsKey("fromBrands")) {
                __fromBrands = bundle.getBoolean("fromBrands")
            } else {
                __fromBrands = false
            }
            val __itemListName : String?
            if (bundle.containsKey("itemListName")) {
                __itemListName = bundle.getString("itemListName")
            } else {
                // This literal must stay equal to the constructor default. Otherwise args built
                // directly and args rebuilt from an empty Bundle would differ.
                __itemListName = "Category"
            }
            // The arguments are positional, in declaration order. Several neighbours share a type
            // (four Strings, four Booleans), so a swap here would still compile and silently mix
            // up values.
            return ProductsListFragmentArgs(__category, __deeplink,
                        __categoryUrl, __listing, __searchQuery, __filters, __isFavorite,
                        __toCategoryFromTag, __historyListing, __title, __fromMain, __fromBrands,
                        __itemListName)
        }

        /**
         * Mirrors fromBundle over a SavedStateHandle, with one difference: the Boolean flags are
         * read as nullable so that an explicit null can be rejected.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsListFragmentArgs {
            val __category : CategoryDom?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
                    // The typed get still ends in an unchecked cast, so a wrongly typed value
                    // surfaces as ClassCastException where it is first used.
                    __category = savedStateHandle.get<CategoryDom?>("category")
                } else {
                    throw UnsupportedOperationException(CategoryDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = null
            }
            val __deeplink : String?
            if (savedStateHandle.contains("deeplink")) {
                __deeplink = savedStateHandle.get<String?>("deeplink")
            } else {
                __deeplink = null
            }
            val __categoryUrl : String?
            if (savedStateHandle.contains("categoryUrl")) {
                __categoryUrl = savedStateHandle.get<String?>("categoryUrl")
            } else {
                __categoryUrl = null
            }
            val __listing : CatalogListingDom?
            if (savedStateHandle.contains("listing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    __listing = savedStateHandle.get<CatalogListingDom?>("listing")
                } else {
                    throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __listing = null
            }
            val __searchQuery : String?
            if (savedStateHandle.contains("searchQuery")) {
                __searchQuery = savedStateHandle.get<String?>("searchQuery")
            } else {
                __searchQuery = null
            }
            val __filters : FiltersMap?
            if (savedStateHandle.contains("filters")) {
                if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java) ||
                    Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                    __filters = savedStateHandle.get<FiltersMap?>("filters")
                } else {
                    throw UnsupportedOperationException(FiltersMap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filters = null
            }
            // The flag is declared Boolean? because the handle can hold a null entry under this
            // key. A SavedStateHandle has no typed getBoolean fallback to false.
            val __isFavorite : Boolean?
            if (savedStateHandle.contains("isFavorite")) {
                __isFavorite = savedStateHandle.get<Boolean?>("isFavorite")
                // A key holding null is treated as an error, not as false. For example,
                // set("isFavorite", null) makes this call throw IllegalArgumentException.
                if (__isFavorite == null) {
                    throw IllegalArgumentException("Argument \"isFavorite\" of type boolean does not support null values")
                }
            } else {
                // Only a missing key falls back to false.
                __isFavorite = false
            }
            val __toCategoryFromTag : Boolean?
            if (savedStateHandle.contains("toCategoryFromTag")) {
                // Same null-rejecting read as isFavorite.
                __toCategoryFromTag = savedStateHandle.get<Boolean?>("toCategoryFromTag")
                if (__toCategoryFromTag == null) {
                    throw IllegalArgumentException("Argument \"toCategoryFromTag\" of type boolean does not support null values")
                }
            } else {
                __toCategoryFromTag = false
            }
            val __historyListing : CatalogListingDom?
            if (savedStateHandle.contains("historyListing")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    __historyListing = savedStateHandle.get<CatalogListingDom?>("historyListing")
                } else {
                    throw UnsupportedOperationException(CatalogListingDom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __historyListing = null
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String?>("title")
            } else {
                __title = null
            }
            val __fromMain : Boolean?
            if (savedStateHandle.contains("fromMain")) {
                // Same nullable read and rejection, applied to fromMain.
                __fromMain = savedStateHandle.get<Boolean?>("fromMain")
                if (__fromMain == null) {
                    throw IllegalArgumentException("Argument \"fromMain\" of type boolean does not support null values")
                }
            } else {
                __fromMain = false
            }
            val __fromBrands : Boolean?
            if (savedStateHandle.contains("fromBrands")) {
                // Same nullable read and rejection, applied to fromBrands.
                __fromBrands = savedStateHandle.get<Boolean?>("fromBrands")
                if (__fromBrands == null) {
                    throw IllegalArgumentException("Argument \"fromBrands\" of type boolean does not support null values")
                }
            } else {
                __fromBrands = false
            }
            val __itemListName : String?
            if (savedStateHandle.contains("itemListName")) {
                // Unlike the Boolean flags, a stored null String is accepted and kept as null.
                __itemListName = savedStateHandle.get<String?>("itemListName")
            } else {
                // Must match the constructor default and the fallback in fromBundle.
                __itemListName = "Category"
            }
            // Kotlin smart-casts the checked Boolean? values to Boolean here. Every non-null path
            // either assigned a non-null value or threw, so they satisfy the non-null constructor
            // parameters.
            return ProductsListFragmentArgs(__category, __deeplink,
                        __categoryUrl, __listing, __searchQuery, __filters, __isFavorite,
                        __toCategoryFromTag, __historyListing, __title, __fromMain,
                        __fromBrands, __itemListName)
        }
    }
}
