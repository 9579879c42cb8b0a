/*
 * Builds the navigation actions that lead from the search products screen to the product details
 * screen and to the products list screen. Each companion function returns a private data class
 * that pairs a fixed action id with an arguments Bundle. That Bundle is rebuilt on every read of
 * `arguments`, and its keys match the property names, so the destination must read the same keys.
 */
package com.pelsavia.app.view.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class SearchProductsFragmentDirections private constructor() {
  companion object {
    fun actionSearchProductsFragmentToProductDetailsFragment(itemId: String): 
        NavDirections = ActionSearchProductsFragmentToProductDetailsFragment(itemId)

    /**
     * Every parameter has a default, so callers name only what they need; itemListName defaults to
     * "Category" rather than null, and these defaults must stay in step with the data class below.
     */
    fun actionSearchProductsFragmentToProductsListFragment(
      category: CategoryDom? = null,
      deeplink: String? = null,
      categoryUrl: String? = null,
      listing: CatalogListingDom? = null,
      searchQuery: String? = null,
      filters: FiltersMap? = null,
      isFavorite: Boolean = false,
      historyListing: CatalogListingDom? = null,
      title: String? = null,
      itemListName: String? = "Category",
      toCategoryFromTag: Boolean = false,
      fromMain: Boolean = false,
      fromBrands: Boolean = false,
    ): NavDirections = ActionSearchProductsFragmentToProductsListFragment(
        category, deeplink, categoryUrl, listing, searchQuery, filters, isFavorite, historyListing,
        title, itemListName, toCategoryFromTag, fromMain, fromBrands)
  }

  /**
   * Being a data class, two instances with the same itemId compare equal.
   */
  private data class ActionSearchProductsFragmentToProductDetailsFragment(
    val itemId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_searchProductsFragment_to_productDetailsFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so changes made to a returned Bundle do not reach
        // later reads.
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  private data class ActionSearchProductsFragmentToProductsListFragment(
    val category: CategoryDom? = null,
    val deeplink: String? = null,
    val categoryUrl: String? = null,
    val listing: CatalogListingDom? = null,
    val searchQuery: String? = null,
    val filters: FiltersMap? = null,
    val isFavorite: Boolean = false,
    val historyListing: CatalogListingDom? = null,
    val title: String? = null,
    val itemListName: String? = "Category",
    val toCategoryFromTag: Boolean = false,
    val fromMain: Boolean = false,
    val fromBrands: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_searchProductsFragment_to_productsListFragment

    /**
     * Each type check tests the declared class, not the value, so a null category, listing or
     * filters value is still written under its key as null. A type that is neither Parcelable nor
     * Serializable has its key left out altogether.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Custom types go into the bundle as Parcelable or, failing that, as Serializable
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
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
        // Booleans are always written, so the destination sees false rather than a missing key.
        result.putBoolean("isFavorite", this.isFavorite)
        // historyListing shares CatalogListingDom with listing and so takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        // itemListName is written even when a caller passes null explicitly.
        result.putString("itemListName", this.itemListName)
        result.putBoolean("toCategoryFromTag", this.toCategoryFromTag)
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("fromBrands", this.fromBrands)
        return result
      }
  }
}
