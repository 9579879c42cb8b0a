/*
 * Builds navigation directions out of the brands list screen. One is a global action to the
 * products list that carries thirteen optional arguments. The other leads to the brand search
 * screen and takes no arguments. Callers use the companion factories, and the private data class
 * keeps the values until the navigation library reads `arguments`, which packs them into a Bundle
 * under fixed string keys.
 */
package com.pelsavia.app.view.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import java.io.Serializable

@Suppress("UNCHECKED_CAST","DEPRECATION")
class BrandsListFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same values compare equal. The defaults here
   * repeat the factory defaults.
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
    val itemListName: String? = "Category"
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_productsListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each read builds a new Bundle, so changing one returned Bundle does not affect later
        // reads.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If the type implements neither, the key is left out of the Bundle
        // altogether.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        // String arguments are written even when null, so the key is present with a null value.
        result.putString("deeplink", this.deeplink)
        result.putString("categoryUrl", this.categoryUrl)
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("searchQuery", this.searchQuery)
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
          result.putParcelable("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
          result.putSerializable("filters", this.filters as Serializable?)
        }
        // Boolean arguments are always written and default to false.
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("toCategoryFromTag", this.toCategoryFromTag)
        // historyListing goes through the same type check as listing because both are
        // CatalogListingDom.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("fromBrands", this.fromBrands)
        // The value is "Category" unless the caller passes null explicitly, in which case null is
        // stored.
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  companion object {
    public fun actionGlobalProductsListFragment(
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
      itemListName: String? = "Category"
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
        itemListName = itemListName)

    /**
     * This action carries no arguments, so it only wraps the action id.
     */
    public fun actionBrandsListFragmentToSearchBrandsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_brandsListFragment_to_searchBrandsFragment)
  }
}
