/*
 * Builds the navigation action that opens the products list from the save-filters screen, turning
 * up to thirteen optional arguments into a Bundle. Callers get it only from the companion factory,
 * which returns a plain NavDirections, so the private data class stays hidden. When the result is
 * passed to a NavController, it reads actionId and arguments to choose the destination and hand
 * over the values.
 */
package com.pelsavia.app.view.filters_sort.save_filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class works only as a namespace for its
 * companion factory.
 */
class SaveFiltersFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class ActionGlobalProductsListFragment(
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
        val itemListName: String? = "Category",
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_productsListFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so the arguments always match the current
                // property values.
                val result = Bundle()
                // The check runs on the declared class at runtime. If CategoryDom is Parcelable it
                // is stored with putParcelable, otherwise with putSerializable if it is
                // Serializable. If it is neither, the "category" key is left out. A null category
                // is still written under the key, because casting null to a nullable type
                // succeeds.
                if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
                    result.putParcelable("category", category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
                    result.putSerializable("category", category as Serializable?)
                }
                result.putString("deeplink", deeplink)
                result.putString("categoryUrl", categoryUrl)
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    result.putParcelable("listing", listing as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    result.putSerializable("listing", listing as Serializable?)
                }
                result.putString("searchQuery", searchQuery)
                if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                    result.putParcelable("filters", filters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
                    result.putSerializable("filters", filters as Serializable?)
                }
                result.putBoolean("isFavorite", isFavorite)
                result.putBoolean("toCategoryFromTag", toCategoryFromTag)
                // historyListing has the same type as listing, so it takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    result.putParcelable("historyListing", historyListing as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
                    result.putSerializable("historyListing", historyListing as Serializable?)
                }
                result.putString("title", title)
                result.putBoolean("fromMain", fromMain)
                result.putBoolean("fromBrands", fromBrands)
                // The default is "Category", but a caller may pass null, and then null is stored
                // under this key.
                result.putString("itemListName", itemListName)
                return result
            }
    }

    companion object {
        /**
         * The defaults repeat those of the data class, so callers name only the arguments they
         * need. For example, actionGlobalProductsListFragment(searchQuery = "shoes") gives a
         * Bundle with searchQuery "shoes", every boolean false, itemListName "Category" and the
         * other strings null.
         */
        fun actionGlobalProductsListFragment(
            category: CategoryDom? = null,
            deeplink: String? = null,
            categoryUrl: String? = null,
            listing: CatalogListingDom? = null,
            searchQuery: String? = null,
            filters: FiltersMap? = null,
            isFavorite: Boolean = false,
            toCategoryFromTag: Boolean = false,
            historyListing: CatalogListingDom? = null,
            title: String? = null,
            fromMain: Boolean = false,
            fromBrands: Boolean = false,
            itemListName: String? = "Category",
        ): NavDirections = ActionGlobalProductsListFragment(
            category = category,
            deeplink = deeplink,
            categoryUrl = categoryUrl,
            listing = listing,
            searchQuery = searchQuery,
            filters = filters,
            isFavorite = isFavorite,
            toCategoryFromTag = toCategoryFromTag,
            historyListing = historyListing,
            title = title,
            fromMain = fromMain,
            fromBrands = fromBrands,
            itemListName = itemListName,
        )
    }
}
