/*
 * Builds the navigation requests that move the product details screen to its neighbouring
 * destinations, each one pairing an action id from R.id with a Bundle of arguments. Callers go
 * only through the companion functions, because the outer constructor and every argument-carrying
 * class are private. Each private data class holds its arguments as typed fields and turns them
 * into a Bundle when Navigation reads the arguments property, using keys that have to match the
 * argument names the destination reads back. Actions with no arguments return
 * ActionOnlyNavDirections, whose Bundle is empty.
 */
package com.pelsavia.app.view.products.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.ProductHeightArgsDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to reach these directions.
 */
class ProductDetailsFragmentDirections private constructor() {
  /**
   * Carries an image array plus a position into it; the code applies no bounds check to curImage
   * against images.size. Because this is a data class holding an Array, two instances compare
   * equal only when they share the same array object, not merely the same strings.
   */
  private data class ActionProductDetailsFragmentToSliderItemFragment(
    public val images: Array<String>,
    public val curImage: Int,
    public val modelInfo: String
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type targets the same action regardless of its
     * argument values.
     */
    public override val actionId: Int = R.id.action_productDetailsFragment_to_sliderItemFragment

    /**
     * A getter rather than a stored Bundle, so each read builds a fresh Bundle and changes made to
     * one returned Bundle never show up in the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("images", this.images)
        result.putInt("curImage", this.curImage)
        result.putString("modelInfo", this.modelInfo)
        return result
      }
  }

  /**
   * The two flags default to false in both this class and its companion factory, so a caller that
   * passes only size sends false for both keys.
   */
  private data class ActionProductDetailsFragmentToSizeSelectProductFragment(
    public val size: ProductSizeArgsDom,
    public val isGoToFavoriteFragment: Boolean = false,
    public val dontShowBrands: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_sizeSelectProductFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class each time the Bundle is built, not on the runtime
        // object, and Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putParcelable("size", this.size as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductSizeArgsDom::class.java)) {
          result.putSerializable("size", this.size as Serializable)
        } else {
          // Because size is required, a type that is neither Parcelable nor Serializable fails
          // here when the Bundle is built, not when the direction object is created.
          throw UnsupportedOperationException(ProductSizeArgsDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isGoToFavoriteFragment", this.isGoToFavoriteFragment)
        result.putBoolean("dontShowBrands", this.dontShowBrands)
        return result
      }
  }

  /**
   * Same shape as the size-select action above, with an extra isReservation flag; all three flags
   * are always written, as false when the caller omits them.
   */
  private data class ActionProductDetailsFragmentToSizeSelectInProductDetailFragment(
    public val size: ProductSizeArgsDom,
    public val isGoToFavoriteFragment: Boolean = false,
    public val isReservation: Boolean = false,
    public val dontShowBrands: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productDetailsFragment_to_sizeSelectInProductDetailFragment

    public override val arguments: Bundle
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
   * The height arguments travel under the key "size", so the receiving destination has to read
   * that key and not a height-named one.
   */
  private data class ActionProductDetailsFragmentToHeightProductFragment(
    public val size: ProductHeightArgsDom,
    public val isReservation: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_heightProductFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice as above, checked against
        // ProductHeightArgsDom; it throws below if neither applies.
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
   * Targets the details screen again, passing a new itemId, so one product page can open another.
   */
  private data class ActionProductDetailsFragmentSelf(
    public val itemId: String,
    public val fromMain: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putBoolean("fromMain", this.fromMain)
        return result
      }
  }

  /**
   * Every argument is optional; the null defaults are still written into the Bundle, so each key
   * exists even when its value is null.
   */
  private data class ActionProductDetailsFragmentToProductsListFragment(
    public val category: CategoryDom? = null,
    public val deeplink: String? = null,
    public val categoryUrl: String? = null,
    public val listing: CatalogListingDom? = null,
    public val searchQuery: String? = null,
    public val filters: FiltersMap? = null,
    public val isFavorite: Boolean = false,
    public val historyListing: CatalogListingDom? = null,
    public val title: String? = null,
    public val itemListName: String? = "Category"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_productsListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the required arguments above, there is no else branch here: if CategoryDom were
        // neither Parcelable nor Serializable, the "category" key would simply be left out rather
        // than an exception being thrown.
        if (Parcelable::class.java.isAssignableFrom(CategoryDom::class.java)) {
          // The nullable cast lets a null category go through, storing null under the key.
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
        result.putBoolean("isFavorite", this.isFavorite)
        // historyListing repeats the same type check as listing, since both are CatalogListingDom,
        // and is stored under its own key.
        if (Parcelable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putParcelable("historyListing", this.historyListing as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CatalogListingDom::class.java)) {
          result.putSerializable("historyListing", this.historyListing as Serializable?)
        }
        result.putString("title", this.title)
        // itemListName is written as given, so an explicit null replaces the "Category" default.
        result.putString("itemListName", this.itemListName)
        return result
      }
  }

  /**
   * Pairs an integer size id with the city-availability data for the map destination; the map
   * argument is required and throws below if its type can be put in neither way.
   */
  private data class ActionProductDetailsFragmentToMapFragment(
    public val idSize: Int,
    public val map: AvailableCitesMapDom
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_mapFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("idSize", this.idSize)
        if (Parcelable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
          result.putParcelable("map", this.map as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
          result.putSerializable("map", this.map as Serializable)
        } else {
          throw UnsupportedOperationException(AvailableCitesMapDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The single flag defaults to false, so a plain call to the factory sends false under
   * "fromCartPlaceOrder".
   */
  private data class ActionProductDetailsFragmentToNavAuthoFlowGraph(
    public val fromCartPlaceOrder: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_nav_autho_flow_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        return result
      }
  }

  /**
   * email defaults to an empty string rather than null, so the "email" key always holds a non-null
   * String.
   */
  private data class ActionProductDetailsFragmentToOnlinePaymentOnlyBottomSheetFragment(
    public val title: String,
    public val description: String,
    public val email: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productDetailsFragment_to_onlinePaymentOnlyBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Factory functions that mirror the private classes; parameter defaults here repeat those in the
   * classes and should change together with them.
   */
  public companion object {
    /**
     * Action-only directions like this carry no arguments; whatever the destination reads falls
     * back to its own navigation-graph defaults.
     */
    public fun actionProductDetailsFragmentToNavOrderGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_nav_order_graph)

    /**
     * Hands the caller's array to the direction as is; it is read into the Bundle only when
     * Navigation asks for arguments.
     */
    public fun actionProductDetailsFragmentToSliderItemFragment(
      images: Array<String>,
      curImage: Int,
      modelInfo: String
    ): NavDirections = ActionProductDetailsFragmentToSliderItemFragment(images, curImage, modelInfo)

    public fun actionProductDetailsFragmentToSizeSelectProductFragment(
      size: ProductSizeArgsDom,
      isGoToFavoriteFragment: Boolean = false,
      dontShowBrands: Boolean = false
    ): NavDirections = ActionProductDetailsFragmentToSizeSelectProductFragment(size,
        isGoToFavoriteFragment, dontShowBrands)

    public fun actionProductDetailsFragmentToSizeSelectInProductDetailFragment(
      size: ProductSizeArgsDom,
      isGoToFavoriteFragment: Boolean = false,
      isReservation: Boolean = false,
      dontShowBrands: Boolean = false
    ): NavDirections = ActionProductDetailsFragmentToSizeSelectInProductDetailFragment(size,
        isGoToFavoriteFragment, isReservation, dontShowBrands)

    public fun actionProductDetailsFragmentToHeightProductFragment(
      size: ProductHeightArgsDom,
      isReservation: Boolean = false
    ): NavDirections = ActionProductDetailsFragmentToHeightProductFragment(size, isReservation)

    public fun actionProductDetailsFragmentSelf(itemId: String, fromMain: Boolean = false):
        NavDirections = ActionProductDetailsFragmentSelf(itemId, fromMain)

    public fun actionProductDetailsFragmentToSizeMatchingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_size_matching_fragment)

    public fun actionProductDetailsFragmentToInfoPaymentInInstallments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_info_payment_in_installments)

    /**
     * Ten optional arguments mean callers normally pass only the ones they need by name, such as
     * searchQuery = "x", leaving the rest null, false or "Category".
     */
    public fun actionProductDetailsFragmentToProductsListFragment(
      category: CategoryDom? = null,
      deeplink: String? = null,
      categoryUrl: String? = null,
      listing: CatalogListingDom? = null,
      searchQuery: String? = null,
      filters: FiltersMap? = null,
      isFavorite: Boolean = false,
      historyListing: CatalogListingDom? = null,
      title: String? = null,
      itemListName: String? = "Category"
    ): NavDirections = ActionProductDetailsFragmentToProductsListFragment(category, deeplink,
        categoryUrl, listing, searchQuery, filters, isFavorite, historyListing, title, itemListName)

    public fun actionProductDetailsFragmentToMapFragment(idSize: Int, map: AvailableCitesMapDom):
        NavDirections = ActionProductDetailsFragmentToMapFragment(idSize, map)

    public fun actionProductDetailsFragmentToPlaceOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_placeOrderFragment)

    /**
     * Only fromCartPlaceOrder is passed on; a call with no argument sends false.
     */
    public fun actionProductDetailsFragmentToNavAuthoFlowGraph(fromCartPlaceOrder: Boolean = false):
        NavDirections = ActionProductDetailsFragmentToNavAuthoFlowGraph(fromCartPlaceOrder)

    /**
     * title and description are required; email falls back to an empty string when omitted.
     */
    public fun actionProductDetailsFragmentToOnlinePaymentOnlyBottomSheetFragment(
      title: String,
      description: String,
      email: String = ""
    ): NavDirections = ActionProductDetailsFragmentToOnlinePaymentOnlyBottomSheetFragment(title,
        description, email)
  }
}
