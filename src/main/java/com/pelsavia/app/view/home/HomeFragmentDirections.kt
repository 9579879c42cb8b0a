/*
 * Builds the NavDirections values for navigating away from the home screen, each pairing an action
 * id with a Bundle of arguments. Callers use only the companion factory functions. Actions with no
 * arguments return ActionOnlyNavDirections, and the others return private data classes whose
 * arguments getter writes each constructor value under a fixed string key. Those keys must match
 * the argument names the destination reads. Object arguments are stored as Parcelable or
 * Serializable depending on which interface their declared class implements.
 */
package com.pelsavia.app.view.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.models.home.LookItemDom
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it serves only as a namespace
 * for the companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with equal arguments compare equal. Every argument is
   * optional, and itemListName defaults to "Category" rather than null.
   */
  private data class ActionHomeFragmentToProductsListFragment(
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
    override val actionId: Int = R.id.action_homeFragment_to_productsListFragment

    /**
     * Builds a fresh Bundle on every read. Nullable strings are still put when null, so the key is
     * present with a null value.
     */
    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The check is made against the declared class, not the runtime value. If CategoryDom
        // implements neither interface, no "category" key is written at all, and no error is
        // raised.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        result.putString("deeplink", this.deeplink)
        result.putString("categoryUrl", this.categoryUrl)
        // listing and historyListing share the CatalogListingDom type, so both always take the
        // same branch here.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("searchQuery", this.searchQuery)
        // As with category, FiltersMap is checked first for Parcelable, then for Serializable. If
        // it implements neither, the filters are silently left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
          result.putParcelable("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
          result.putSerializable("filters", this.filters as Serializable?)
        }
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("toCategoryFromTag", this.toCategoryFromTag)
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("fromBrands", this.fromBrands)
        // A null passed explicitly by the caller overrides the "Category" default, and null is
        // what gets stored.
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  /**
   * itemId is required and non-null, while fromMain defaults to false.
   */
  private data class ActionHomeFragmentToProductDetailsFragment(
    val itemId: String,
    val fromMain: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_productDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putBoolean("fromMain", this.fromMain)
        return result
      }
  }

  /**
   * look is required and non-null, so the casts below have no nullable variant.
   */
  private data class ActionHomeFragmentToNavLooksGraph(
    val look: LookItemDom
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_nav_looks_graph

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java)) {
          result.putParcelable("look", this.look as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
          result.putSerializable("look", this.look as Serializable)
        } else {
          // Unlike the nullable arguments above, which are skipped, a look type that is neither
          // Parcelable nor Serializable fails here. The failure happens when arguments is read,
          // not when the directions object is built.
          throw UnsupportedOperationException(LookItemDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * newsId may be null, and null is still stored under "newsId".
   */
  private data class ActionHomeFragmentToNavNewsGraph(
    val newsId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_nav_news_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        return result
      }
  }

  /**
   * infoPage has no default value, so callers must pass it explicitly, even when it is null.
   */
  private data class ActionHomeFragmentToSaleTermsFragment(
    val infoPage: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_saleTermsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("infoPage", this.infoPage)
        return result
      }
  }

  companion object {
    fun actionGlobalSearchBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_search_barcodeFragment)

    fun actionHomeFragmentToReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_reviewFragment)

    /**
     * These defaults mirror the data class defaults. Several parameters share the same type
     * (String?, Boolean, CatalogListingDom?), so passing them by name avoids silently swapping
     * values.
     */
    fun actionHomeFragmentToProductsListFragment(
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
    ): NavDirections = ActionHomeFragmentToProductsListFragment(
        category, deeplink, categoryUrl, listing, searchQuery, filters, isFavorite,
        toCategoryFromTag, historyListing, title, fromMain, fromBrands, itemListName)

    /**
     * Calling this with only itemId sends fromMain as false.
     */
    fun actionHomeFragmentToProductDetailsFragment(itemId: String, fromMain: Boolean = false):
        NavDirections = ActionHomeFragmentToProductDetailsFragment(itemId, fromMain)

    fun actionHomeFragmentToSearchProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchProductsFragment)

    /**
     * Passing a look whose class is unsupported does not fail at this point; it fails later, when
     * the navigation component reads the arguments.
     */
    fun actionHomeFragmentToNavLooksGraph(look: LookItemDom): NavDirections =
        ActionHomeFragmentToNavLooksGraph(look)

    fun actionHomeFragmentToNavNewsGraph(newsId: String? = null): NavDirections =
        ActionHomeFragmentToNavNewsGraph(newsId)

    fun actionHomeFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_subscriptionFragment)

    /**
     * The value is passed through unchanged to the "infoPage" key.
     */
    fun actionHomeFragmentToSaleTermsFragment(infoPage: String?): NavDirections =
        ActionHomeFragmentToSaleTermsFragment(infoPage)

    fun actionHomeFragmentToTechnologyRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_technology_rules)

    fun actionHomeFragmentToElectronicGiftCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_electronic_gift_card)

    fun actionHomeFragmentToPromotionBannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_promotionBannerFragment)
  }
}
