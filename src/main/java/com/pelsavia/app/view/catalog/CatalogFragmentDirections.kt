/*
 * Builds the navigation requests that lead away from the catalog screens. Eight of the ten
 * companion factories wrap their arguments in a private data class implementing NavDirections,
 * which pairs a fixed R.id action with a Bundle assembled each time arguments is read. The other
 * two return ActionOnlyNavDirections, because those actions take no arguments. Navigation reads
 * actionId to choose the action and arguments to fill the destination's inputs, so each Bundle key
 * must match an argument name declared for that destination.
 */
package com.pelsavia.app.view.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.models.home.LookItemDom
import java.io.Serializable

/**
 * The private constructor stops instances from being made, so the companion factories are the only
 * way to obtain directions.
 */
class CatalogFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built with the same itemId are equal and share a hash code.
   */
  private data class ActionCatalogFragmentToProductDetailsFragment(
    public val itemId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_catalogFragment_to_productDetailsFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        // Each read of arguments builds a fresh Bundle, so changing one returned Bundle never
        // affects a later read.
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  /**
   * Both keys are written even when null, so the destination receives an explicit null rather than
   * a missing key; with no categoryUrl, title is the only value supplied.
   */
  private data class ActionCatalogFragmentToCategoriesFragment(
    public val title: String?,
    public val categoryUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_catalogFragment_to_categoriesFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("categoryUrl", this.categoryUrl)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Its arguments and Bundle match the plain categories action key for key, and only the action id
   * differs.
   */
  private data class ActionCatalogFragmentToCategoriesFragmentAndReturn(
    public val title: String?,
    public val categoryUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_catalogFragment_to_categoriesFragment_and_return

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("categoryUrl", this.categoryUrl)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Every property has a default, so a call with no arguments is valid. itemListName defaults to
   * the string "Category" rather than null, while every other reference defaults to null and every
   * flag to false.
   */
  private data class ActionGlobalProductsListFragment(
    public val category: CategoryDom? = null,
    public val deeplink: String? = null,
    public val categoryUrl: String? = null,
    public val listing: CatalogListingDom? = null,
    public val searchQuery: String? = null,
    public val filters: FiltersMap? = null,
    public val isFavorite: Boolean = false,
    public val toCategoryFromTag: Boolean = false,
    public val historyListing: CatalogListingDom? = null,
    public val title: String? = null,
    public val fromMain: Boolean = false,
    public val fromBrands: Boolean = false,
    public val itemListName: String? = "Category"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productsListFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The interface check runs against the declared class at runtime. If CategoryDom
        // implements Parcelable, the value is stored as a Parcelable; if it implements only
        // Serializable, it is stored as Serializable. If it implements neither, no "category" key
        // is written at all. A null category passes either nullable cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        result.putString("deeplink", this.deeplink)
        result.putString("categoryUrl", this.categoryUrl)
        // This is the same optional pattern as category: if CatalogListingDom has neither
        // interface, the listing is silently left out instead of raising an error.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("searchQuery", this.searchQuery)
        // FiltersMap follows the same rule, so filters are dropped without notice unless the type
        // is Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(FiltersMap::class.java)) {
          result.putParcelable("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMap::class.java)) {
          result.putSerializable("filters", this.filters as Serializable?)
        }
        // Booleans are always written, so the destination can tell false apart only by value,
        // never by absence.
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("toCategoryFromTag", this.toCategoryFromTag)
        // historyListing shares its type with listing but uses its own key, so both can travel
        // together.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("fromBrands", this.fromBrands)
        // An explicit null passed for itemListName replaces the "Category" default and is stored
        // as null.
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  /**
   * filter is non-null, unlike the other references here, which changes how its Bundle entry
   * fails.
   */
  private data class ActionProductsListFragmentToSaveFilterFragment(
    public val filter: SaveCategoryWithFiltersDom,
    public val totalProduct: Int,
    public val listing: CatalogListingDom? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productsListFragment_to_saveFilterFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Because filter is required, a type with neither interface is not skipped. Reading
        // arguments throws UnsupportedOperationException, and this happens at that read rather
        // than when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException(SaveCategoryWithFiltersDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // totalProduct is stored without a range check, so zero or a negative count reaches the
        // destination unchanged.
        result.putInt("totalProduct", this.totalProduct)
        // listing stays optional and follows the silent-skip rule used in the products list
        // action.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        return result
      }
  }

  /**
   * Both values are optional and always written, so a call with no arguments sends two null
   * strings.
   */
  private data class ActionCatalogFragmentToBrandsListFragment(
    public val shopCode: String? = null,
    public val categoryUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_catalogFragment_to_brandsListFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("shopCode", this.shopCode)
        result.putString("categoryUrl", this.categoryUrl)
        return result
      }
  }

  /**
   * look is required, so this class raises the same exception on an unsupported type as the
   * save-filter action.
   */
  private data class ActionCatalogFragmentToNavLooksGraph(
    public val look: LookItemDom
  ) : NavDirections {
    public override val actionId: Int = R.id.action_catalogFragment_to_nav_looks_graph

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // For example, if LookItemDom implements Parcelable, the first branch stores it; otherwise
        // the Serializable branch is tried before the throw.
        if (Parcelable::class.java.isAssignableFrom(LookItemDom::class.java)) {
          result.putParcelable("look", this.look as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LookItemDom::class.java)) {
          result.putSerializable("look", this.look as Serializable)
        } else {
          throw UnsupportedOperationException(LookItemDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * With no newsId, the Bundle still contains the "newsId" key, set to null.
   */
  private data class ActionCatalogFragmentToNavNewsGraph(
    public val newsId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_catalogFragment_to_nav_news_graph

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers never see or depend on the
   * private classes.
   */
  public companion object {
    @CheckResult
    public fun actionCatalogFragmentToProductDetailsFragment(itemId: String): NavDirections =
        ActionCatalogFragmentToProductDetailsFragment(itemId)

    /**
     *
     * @param title in case we come here from menu we should have a title
     * @param categoryUrl in case we come here from parent categories we should have a categoryurl
     * otherwise we could use a title to get our url
     */
    @CheckResult
    public fun actionCatalogFragmentToCategoriesFragment(title: String?, categoryUrl: String? =
        null): NavDirections = ActionCatalogFragmentToCategoriesFragment(title, categoryUrl)

    /**
     *
     * @param title in case we come here from menu we should have a title
     * @param categoryUrl in case we come here from parent categories we should have a categoryurl
     * otherwise we could use a title to get our url
     */
    @CheckResult
    public fun actionCatalogFragmentToCategoriesFragmentAndReturn(title: String?, categoryUrl:
        String? = null): NavDirections =
        ActionCatalogFragmentToCategoriesFragmentAndReturn(title, categoryUrl)

    /**
     * ActionOnlyNavDirections carries just the action id and supplies an empty arguments Bundle.
     */
    @CheckResult
    public fun actionGlobalSearchProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchProductsFragment)

    /**
     *
     * @param category having full category data
     * @param title having all products title
     * @param deeplink in case of opening products from deeplink
     * @param categoryUrl in case we should load all the data from category url in string
     * @param listing if we come from history we have listing data
     * @param searchQuery to open search page
     * @param toCategoryFromTag to open category page when tag was tapped
     * @param historyListing the listing object from history
     * @param fromMain to know if we open catalog from main screen
     * @param fromBrands to know we open catalog from brands screen
     */
    @CheckResult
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
      itemListName: String? = "Category",
    ): NavDirections = ActionGlobalProductsListFragment(category, deeplink, categoryUrl, listing,
        searchQuery, filters, isFavorite, toCategoryFromTag, historyListing, title, fromMain,
        fromBrands, itemListName)

    /**
     * Each default here is null, matching the class defaults, so omitting an argument here or in
     * the class gives the same Bundle.
     */
    @CheckResult
    public fun actionCatalogFragmentToBrandsListFragment(shopCode: String? = null, categoryUrl:
        String? = null): NavDirections = ActionCatalogFragmentToBrandsListFragment(shopCode,
        categoryUrl)

    /**
     * As with the search action, only an id is passed, so the barcode destination receives no
     * arguments from this call.
     */
    @CheckResult
    public fun actionGlobalSearchBarcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_search_barcodeFragment)

    /**
     * look is required here; an unsupported type surfaces only when arguments is read.
     */
    @CheckResult
    public fun actionCatalogFragmentToNavLooksGraph(look: LookItemDom): NavDirections =
        ActionCatalogFragmentToNavLooksGraph(look)

    /**
     * The default null newsId is still written, as described for the news action class.
     */
    @CheckResult
    public fun actionCatalogFragmentToNavNewsGraph(newsId: String? = null): NavDirections =
        ActionCatalogFragmentToNavNewsGraph(newsId)

    /**
     * filter and totalProduct must be given, while listing may be left out and then defaults to
     * null.
     */
    @CheckResult
    public fun actionProductsListFragmentToSaveFilterFragment(
      filter: SaveCategoryWithFiltersDom,
      totalProduct: Int,
      listing: CatalogListingDom? = null,
    ): NavDirections = ActionProductsListFragmentToSaveFilterFragment(filter, totalProduct, listing)
  }
}
