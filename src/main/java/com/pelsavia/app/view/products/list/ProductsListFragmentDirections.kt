/*
 * Builds the navigation requests a products list screen passes to a NavController: each companion
 * factory wraps its parameters in a private data class whose actionId names one navigation action
 * and whose arguments getter packs the fields into a Bundle under fixed string keys. Callers only
 * ever see the NavDirections interface, so the key names written here must match the argument
 * names each destination reads. Actions with no arguments skip the private classes and use
 * ActionOnlyNavDirections, whose Bundle is empty. No state is shared between calls, and every read
 * of arguments builds a new Bundle.
 */
package com.pelsavia.app.view.products.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.size_product.ProductHeightArgsDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point; the outer class
 * holds no state of its own.
 */
class ProductsListFragmentDirections private constructor() {
  /**
   * Carries the arguments for the shops filter screen: filterCategory is required, and the two
   * code arrays default to null but are still written, so the receiver finds both keys present
   * with null values.
   */
  private data class ActionFiltersSortFragmentToFilterShopsFragment(
    public val filterCategory: NewFilterCategoryFilterDom,
    public val choosingForFilters: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
  ) : NavDirections {
    /**
     * The navigation action that navigate() runs for these directions; it is fixed for the class
     * and does not depend on any field.
     */
    public override val actionId: Int =
        R.id.action_filtersSortFragment_to_filterShopsFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle alters neither this
     * object nor later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not from the runtime value, so for a given
        // type it always takes the same path. Parcelable is tried first, so a type implementing
        // both interfaces is stored as Parcelable. Because filterCategory is non-null, a type
        // implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
          result.putParcelable("filterCategory", this.filterCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
          result.putSerializable("filterCategory", this.filterCategory as Serializable)
        } else {
          throw UnsupportedOperationException(NewFilterCategoryFilterDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        // A null array is stored under its key as a null value rather than left out.
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        return result
      }
  }

  /**
   * Arguments for opening another products list from the products list. Every field has a default,
   * so calling the factory with no arguments is valid. itemListName is the only field whose
   * default is non-null: the text Category.
   */
  private data class ActionProductsListFragmentSelf(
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
    public val itemListName: String? = "Category",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_self

    /**
     * Writes thirteen keys when the three object types each implement Parcelable or Serializable.
     * Nullable fields left at their defaults are stored as null or false, not omitted.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Nullable object fields use the same class-based branch but have no else clause. If
        // CategoryDom implemented neither interface, the category key would be missing instead of
        // the getter throwing. A null category casts to Parcelable? without error and is stored as
        // null.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        result.putString("deeplink", this.deeplink)
        result.putString("categoryUrl", this.categoryUrl)
        // listing and historyListing share the type CatalogListingDom, so both always take the
        // same branch and differ only in their key.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        result.putString("searchQuery", this.searchQuery)
        // FiltersMap is checked the same way; a null filters value is stored as null under
        // filters.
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
        // An explicit null from the caller replaces the Category default and is stored as null.
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  /**
   * Arguments for the filters and sort screen. listing is the only required field, both strings
   * default to null and both flags default to false.
   */
  private data class ActionProductsListFragmentToFiltersSortFragment(
    public val listing: CatalogListingDom,
    public val url: String? = null,
    public val searchQuery: String? = null,
    public val isFavorite: Boolean = false,
    public val isHistoryListing: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_filtersSortFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A non-null listing whose type is neither Parcelable nor Serializable makes arguments
        // throw UnsupportedOperationException, with the class name in the message.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable)
        } else {
          throw UnsupportedOperationException(CatalogListingDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("url", this.url)
        result.putString("searchQuery", this.searchQuery)
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("isHistoryListing", this.isHistoryListing)
        return result
      }
  }

  /**
   * Pairs a required ProductHeightArgsDom, stored under the key size, with the isReservation flag,
   * which defaults to false.
   */
  private data class ActionProductsListFragmentToHeightProductFragment(
    public val size: ProductHeightArgsDom,
    public val isReservation: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_heightProductFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same rule as the other required objects: Parcelable first, then Serializable, otherwise
        // every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
          result.putParcelable("size", this.size as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductHeightArgsDom::class.java)) {
          result.putSerializable("size", this.size as Serializable)
        } else {
          throw UnsupportedOperationException(ProductHeightArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isReservation", this.isReservation)
        return result
      }
  }

  /**
   * Holds a single flag for the authorisation graph. As a data class with one Boolean, two
   * instances with the same flag compare equal.
   */
  private data class ActionProductsListFragmentToNavAuthoFlowGraph(
    public val fromCartPlaceOrder: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_nav_autho_flow_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Always written, so the destination sees false when the caller kept the default.
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        return result
      }
  }

  /**
   * Requires a look item; the resulting Bundle holds only the key look.
   */
  private data class ActionProductsListFragmentToNavLooksGraph(
    public val look: LookItemDom,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_nav_looks_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // LookItemDom is required, so unlike the nullable fields there is no path that leaves the
        // key out.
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
   * newsId is optional and is written even when null, so the destination reads it as a nullable
   * String.
   */
  private data class ActionProductsListFragmentToNavNewsGraph(
    public val newsId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_nav_news_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        return result
      }
  }

  /**
   * Unlike the shops filter action, this one carries only filterCategory, with no flags or code
   * arrays.
   */
  private data class ActionProductsListFragmentToNewFilterListFragment(
    public val filterCategory: NewFilterCategoryFilterDom,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_newFilterListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same required-object rule as the shops filter action applies, under the same key
        // filterCategory.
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
  }

  /**
   * Arguments for the pick-point map. Every field has a default; showActionButton is the only one
   * that defaults to true.
   */
  private data class ActionProductsListFragmentToPickPointMapFragment(
    public val choosingForFilters: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
    public val errorShow: Boolean = false,
    public val loadStores: Boolean = false,
    public val choosingForReturn: Boolean = false,
    public val showActionButton: Boolean = true,
    public val orderCity: CityDom? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_pickPointMapFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        // The Bundle key is error_show, not the property name errorShow, so the destination has to
        // read error_show.
        result.putBoolean("error_show", this.errorShow)
        result.putBoolean("loadStores", this.loadStores)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        result.putBoolean("showActionButton", this.showActionButton)
        // orderCity is optional; if CityDom implemented neither interface the key would be left
        // out instead of the getter throwing.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  /**
   * itemId is a non-null String and is the only argument.
   */
  private data class ActionProductsListFragmentToProductDetailsFragment(
    public val itemId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_productDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  /**
   * filter is required, totalProduct is a plain Int with no range check, and listing is optional.
   */
  private data class ActionProductsListFragmentToSaveFilterFragment(
    public val filter: SaveCategoryWithFiltersDom,
    public val totalProduct: Int,
    public val listing: CatalogListingDom? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_saveFilterFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException(SaveCategoryWithFiltersDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Any Int is written as given; 0 or a negative count passes through unchanged.
        result.putInt("totalProduct", this.totalProduct)
        // A null listing is stored as null, matching the nullable handling in the self action.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        return result
      }
  }

  /**
   * Uses the same key size as the height action but carries ProductSizeArgsDom, plus three flags
   * that all default to false.
   */
  private data class ActionProductsListFragmentToSizeSelectInProductDetailFragment(
    public val size: ProductSizeArgsDom,
    public val isGoToFavoriteFragment: Boolean = false,
    public val isReservation: Boolean = false,
    public val dontShowBrands: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productsListFragment_to_sizeSelectInProductDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putParcelable("size", this.size as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putSerializable("size", this.size as Serializable)
        } else {
          throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
        result.putBoolean("isReservation", this.isReservation)
        result.putBoolean("dontShowBrands", this.dontShowBrands)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface and hides the private class. The parameter
   * defaults repeat those of the constructors, and every value is passed on by position, so the
   * parameter order here has to match the constructor order.
   */
  public companion object {
    /**
     * Example: calling with only a listing yields a Bundle with listing set, url and searchQuery
     * null, and isFavorite and isHistoryListing false.
     */
    public fun actionProductsListFragmentToFiltersSortFragment(
      listing: CatalogListingDom,
      url: String? = null,
      searchQuery: String? = null,
      isFavorite: Boolean = false,
      isHistoryListing: Boolean = false,
    ): NavDirections =
        ActionProductsListFragmentToFiltersSortFragment(listing, url, searchQuery, isFavorite,
            isHistoryListing)

    /**
     * The simplest argument-carrying action: one required String, stored under itemId.
     */
    public fun actionProductsListFragmentToProductDetailsFragment(itemId: String): NavDirections =
        ActionProductsListFragmentToProductDetailsFragment(itemId)

    /**
     * totalProduct has no default here, so callers must always supply a count.
     */
    public fun actionProductsListFragmentToSaveFilterFragment(
      filter: SaveCategoryWithFiltersDom,
      totalProduct: Int,
      listing: CatalogListingDom? = null,
    ): NavDirections = ActionProductsListFragmentToSaveFilterFragment(filter, totalProduct,
        listing)

    /**
     * Takes thirteen optional parameters; named arguments at call sites avoid mix-ups, while the
     * forwarding below depends on the constructor keeping this same order.
     */
    public fun actionProductsListFragmentSelf(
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
    ): NavDirections = ActionProductsListFragmentSelf(category, deeplink, categoryUrl, listing,
        searchQuery, filters, isFavorite, toCategoryFromTag, historyListing, title, fromMain,
        fromBrands, itemListName)

    /**
     * Search needs no arguments, so an ActionOnlyNavDirections holding just the action id is
     * enough.
     */
    public fun actionProductsListFragmentToSearchProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsListFragment_to_searchProductsFragment)

    public
        fun actionProductsListFragmentToSizeSelectInProductDetailFragment(size: ProductSizeArgsDom,
        isGoToFavoriteFragment: Boolean = false, isReservation: Boolean = false, dontShowBrands:
        Boolean = false): NavDirections =
        ActionProductsListFragmentToSizeSelectInProductDetailFragment(size, isGoToFavoriteFragment,
            isReservation, dontShowBrands)

    /**
     * Example: passing only size yields a Bundle with size and isReservation set to false.
     */
    public fun actionProductsListFragmentToHeightProductFragment(size: ProductHeightArgsDom,
            isReservation: Boolean = false): NavDirections =
        ActionProductsListFragmentToHeightProductFragment(size, isReservation)

    public
        /**
         * With no argument given, fromCartPlaceOrder is false and is still written to the Bundle.
         */
        fun actionProductsListFragmentToNavAuthoFlowGraph(fromCartPlaceOrder: Boolean = false):
        NavDirections = ActionProductsListFragmentToNavAuthoFlowGraph(fromCartPlaceOrder)

    /**
     * Like search, the order graph takes no arguments, and the destination receives an empty
     * Bundle.
     */
    public fun actionProductsListFragmentToNavOrderGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsListFragment_to_nav_order_graph)

    public fun actionProductsListFragmentToNavLooksGraph(look: LookItemDom): NavDirections =
        ActionProductsListFragmentToNavLooksGraph(look)

    /**
     * Calling with no argument yields a Bundle whose newsId key maps to null.
     */
    public fun actionProductsListFragmentToNavNewsGraph(newsId: String? = null): NavDirections =
        ActionProductsListFragmentToNavNewsGraph(newsId)

    public fun
        actionProductsListFragmentToNewFilterListFragment(filterCategory: NewFilterCategoryFilterDom):
        NavDirections = ActionProductsListFragmentToNewFilterListFragment(filterCategory)

    /**
     * Uses the action id action_filtersSortFragment_to_filterShopsFragment. With the defaults,
     * choosingForFilters is false and both code arrays are null.
     */
    public fun actionFiltersSortFragmentToFilterShopsFragment(filterCategory:
        NewFilterCategoryFilterDom, choosingForFilters: Boolean = false, availableCodes:
        Array<String>? = null, currentCodes: Array<String>? = null): NavDirections =
        ActionFiltersSortFragmentToFilterShopsFragment(filterCategory, choosingForFilters,
            availableCodes, currentCodes)

    /**
     * Example: calling with no arguments yields a Bundle with showActionButton true, the other
     * four flags false, both arrays null, and orderCity null when CityDom implements Parcelable or
     * Serializable.
     */
    public fun
        actionProductsListFragmentToPickPointMapFragment(choosingForFilters: Boolean = false,
        availableCodes: Array<String>? = null, currentCodes: Array<String>? = null, errorShow:
        Boolean = false, loadStores: Boolean = false, choosingForReturn: Boolean = false,
        showActionButton: Boolean = true, orderCity: CityDom? = null): NavDirections =
        ActionProductsListFragmentToPickPointMapFragment(choosingForFilters, availableCodes,
            currentCodes, errorShow, loadStores, choosingForReturn, showActionButton, orderCity)

    /**
     * No arguments are passed, so the destination receives only the empty Bundle of
     * ActionOnlyNavDirections.
     */
    public fun actionProductsListFragmentToRangeFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsListFragment_to_rangeFilterFragment)
  }
}
