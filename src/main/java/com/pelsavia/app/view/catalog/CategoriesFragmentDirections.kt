/*
 * Builds NavDirections values that pair a fixed action resource id with an argument Bundle, for
 * moves out of the categories and catalog screens. Callers use only the companion factories, which
 * return the NavDirections interface and hide the private data classes behind it. Each data class
 * keeps its arguments as immutable properties and builds a fresh Bundle on every read of
 * arguments. Object arguments are stored as Parcelable or Serializable, chosen by checking the
 * declared class at runtime. The string keys used in each Bundle are the names the receiving side
 * must look up.
 */
package com.pelsavia.app.view.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class CategoriesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal filter, totalProduct and listing compare equal
   * and hash alike.
   */
  private data class ActionProductsListFragmentToSaveFilterFragment(
    val filter: SaveCategoryWithFiltersDom,
    val totalProduct: Int,
    val listing: CatalogListingDom? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsListFragment_to_saveFilterFragment

    /**
     * Nothing is cached, so each read allocates a new Bundle from the current property values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class, not the runtime value. For example, if
        // SaveCategoryWithFiltersDom implements Parcelable, the first branch runs and the
        // Serializable branch is never tried.
        if (Parcelable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveCategoryWithFiltersDom::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          // This throws only when arguments is read, not when the factory builds the object, so a
          // bad type surfaces at navigation time.
          throw UnsupportedOperationException(SaveCategoryWithFiltersDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An Int is stored directly; a count of 0 is written as 0, not left out.
        result.putInt("totalProduct", this.totalProduct)
        // Unlike filter, listing has no else branch: if CatalogListingDom is neither Parcelable
        // nor Serializable, the key is simply left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          // The nullable cast lets a null listing through, which stores the key with a null value.
          result.putParcelable("listing", this.listing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("listing", this.listing as Serializable?)
        }
        return result
      }
  }

  /**
   * Every property has a default, so the factory can be called with no arguments and still yield a
   * complete Bundle.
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
      get() {
        val result = Bundle()
        // With a null category the key is still written, holding null, so the receiver sees the
        // key present with a null value.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        // putString stores null values too, so deeplink, categoryUrl, searchQuery and title always
        // appear as keys.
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
        result.putBoolean("isFavorite", this.isFavorite)
        result.putBoolean("toCategoryFromTag", this.toCategoryFromTag)
        // historyListing repeats the listing check under its own key, so both listings can be sent
        // side by side.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        result.putBoolean("fromMain", this.fromMain)
        result.putBoolean("fromBrands", this.fromBrands)
        // This defaults to "Category"; an explicit null from the caller replaces it with null
        // rather than the default.
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  /**
   * size has no default and must be non-null, so a caller cannot open this screen without it.
   */
  private data class ActionCatalogFragmentToSizeSelectedProductFragment(
    val size: ProductSizeArgsDom,
    val isGoToFavoriteFragment: Boolean = false,
    val dontShowBrands: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_catalogFragment_to_sizeSelectedProductFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-first, Serializable-second choice as filter applies, ending in the
        // same exception.
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putParcelable("size", this.size as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putSerializable("size", this.size as Serializable)
        } else {
          throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
        result.putBoolean("dontShowBrands", this.dontShowBrands)
        return result
      }
  }

  /**
   * title is nullable but has no default, so callers must pass it explicitly, even as null.
   */
  private data class ActionCategoriesFragmentSelf(
    val title: String?,
    val categoryUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are distinct, so the order of these puts does not affect the result.
        result.putString("categoryUrl", this.categoryUrl)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * itemId is non-null, so the key always holds a real string.
   */
  private data class ActionCategoriesFragmentToProductDetailsFragment(
    val itemId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_productDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  private data class ActionCategoriesFragmentToNavLooksGraph(
    val look: LookItemDom
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_nav_looks_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // look is required, so an unsupported LookItemDom type throws rather than being skipped.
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
   * newsId defaults to null, which is still written under its key.
   */
  private data class ActionCategoriesFragmentToNavNewsGraph(
    val newsId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_nav_news_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        return result
      }
  }

  /**
   * Each factory hides its private class behind the NavDirections return type.
   */
  companion object {
    fun actionProductsListFragmentToSaveFilterFragment(
      filter: SaveCategoryWithFiltersDom,
      totalProduct: Int,
      listing: CatalogListingDom? = null
    ): NavDirections = ActionProductsListFragmentToSaveFilterFragment(filter, totalProduct, listing)

    /**
     * Arguments are forwarded by position into the constructor, so changing the parameter order
     * here must be matched there, or same-typed values such as the String and Boolean flags would
     * silently swap.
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
      itemListName: String? = "Category"
    ): NavDirections = ActionGlobalProductsListFragment(category, deeplink, categoryUrl, listing,
        searchQuery, filters, isFavorite, toCategoryFromTag, historyListing, title, fromMain,
        fromBrands, itemListName)

    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
     */
    fun actionGlobalSearchProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchProductsFragment)

    fun actionCatalogFragmentToSizeSelectedProductFragment(
      size: ProductSizeArgsDom,
      isGoToFavoriteFragment: Boolean = false,
      dontShowBrands: Boolean = false
    ): NavDirections = ActionCatalogFragmentToSizeSelectedProductFragment(size,
        isGoToFavoriteFragment, dontShowBrands)

    /**
     * title comes first and has no default, matching the constructor.
     */
    fun actionCategoriesFragmentSelf(title: String?, categoryUrl: String? = null): NavDirections =
        ActionCategoriesFragmentSelf(title, categoryUrl)

    fun actionCategoriesFragmentToProductDetailsFragment(itemId: String): NavDirections =
        ActionCategoriesFragmentToProductDetailsFragment(itemId)

    /**
     * The LookItemDom type check is deferred until arguments is read, not done here.
     */
    fun actionCategoriesFragmentToNavLooksGraph(look: LookItemDom): NavDirections =
        ActionCategoriesFragmentToNavLooksGraph(look)

    fun actionCategoriesFragmentToNavNewsGraph(newsId: String? = null): NavDirections =
        ActionCategoriesFragmentToNavNewsGraph(newsId)
  }
}
