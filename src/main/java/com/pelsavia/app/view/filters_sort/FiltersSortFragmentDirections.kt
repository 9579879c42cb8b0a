/*
 * Builds the navigation requests that leave the filters-and-sort screen for four destinations: a
 * brands screen, a filter list, a pick-point map and a shop filter. Callers use only the companion
 * factories, and each one returns a private data class holding the arguments. Its actionId names
 * the navigation action, and its arguments getter packs the stored values into a fresh Bundle on
 * every read. The receiving screens must read each value back under the same string key.
 */
package com.pelsavia.app.view.filters_sort

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.brands.BrandsList
import java.io.Serializable

/**
 * The constructor is private and the nested classes are private, so the companion functions are
 * the only way to get an instance.
 */
class FiltersSortFragmentDirections private constructor() {
  private data class ActionFiltersSortFragmentToFiltersSortBrandsFragment(
    public val brands: BrandsList,
  ) : NavDirections {
    /**
     * The navigation controller resolves the destination from this action resource, not from the
     * class.
     */
    public override val actionId: Int =
        R.id.action_filtersSortFragment_to_filtersSortBrandsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so every call takes the
        // same branch. If a type is both Parcelable and Serializable, Parcelable wins. When
        // neither applies, the exception surfaces only when arguments is read, not when the
        // direction is built.
        if (Parcelable::class.java.isAssignableFrom(BrandsList::class.java)) {
          result.putParcelable("brands", this.brands as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandsList::class.java)) {
          result.putSerializable("brands", this.brands as Serializable)
        } else {
          throw UnsupportedOperationException(BrandsList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFiltersSortFragmentToNewFilterListFragment(
    public val filterCategory: NewFilterCategoryFilterDom,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filtersSortFragment_to_newFilterListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // This is the same key and type test as the shop-filter direction, so both destinations
        // receive filterCategory in the same form.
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

  private data class ActionFiltersSortFragmentToPickPointMapFragment(
    public val choosingForFilters: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
    public val errorShow: Boolean = false,
    public val loadStores: Boolean = false,
    public val choosingForReturn: Boolean = false,
    public val showActionButton: Boolean = true,
    public val orderCity: CityDom? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filtersSortFragment_to_pickPointMapFragment

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        // A null array is still written under its key as a null entry. The key is present even
        // when the caller passes no codes.
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        // The key is "error_show", not the property name errorShow, so the map screen must look it
        // up in snake case.
        result.putBoolean("error_show", this.errorShow)
        result.putBoolean("loadStores", this.loadStores)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        result.putBoolean("showActionButton", this.showActionButton)
        // Unlike the other directions, this chain has no else branch. If CityDom were neither
        // Parcelable nor Serializable, the orderCity key would be left out instead of throwing. A
        // null orderCity is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  private data class ActionFiltersSortFragmentToFilterShopsFragment(
    public val filterCategory: NewFilterCategoryFilterDom,
    public val choosingForFilters: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filtersSortFragment_to_filterShopsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
          result.putParcelable("filterCategory", this.filterCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewFilterCategoryFilterDom::class.java)) {
          result.putSerializable("filterCategory", this.filterCategory as Serializable)
        } else {
          throw UnsupportedOperationException(NewFilterCategoryFilterDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // filterCategory is written first. If it cannot be packed, the throw happens before any of
        // these keys are added.
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        return result
      }
  }

  public companion object {
    public fun actionFiltersSortFragmentToFiltersSortBrandsFragment(brands: BrandsList):
        NavDirections = ActionFiltersSortFragmentToFiltersSortBrandsFragment(brands)

    public fun actionFiltersSortFragmentToNewFilterListFragment(filterCategory: NewFilterCategoryFilterDom):
        NavDirections = ActionFiltersSortFragmentToNewFilterListFragment(filterCategory)

    /**
     * These defaults repeat those of the data class. For example, passing only choosingForFilters
     * = true gives a bundle with showActionButton true, the other booleans false and both code
     * arrays null.
     */
    public fun actionFiltersSortFragmentToPickPointMapFragment(
      choosingForFilters: Boolean = false,
      availableCodes: Array<String>? = null,
      currentCodes: Array<String>? = null,
      errorShow: Boolean = false,
      loadStores: Boolean = false,
      choosingForReturn: Boolean = false,
      showActionButton: Boolean = true,
      orderCity: CityDom? = null,
    ): NavDirections = ActionFiltersSortFragmentToPickPointMapFragment(
        choosingForFilters, availableCodes, currentCodes, errorShow, loadStores, choosingForReturn,
        showActionButton, orderCity)

    /**
     * Only filterCategory is required. The flag and both code arrays fall back to false and null.
     */
    public fun
        actionFiltersSortFragmentToFilterShopsFragment(filterCategory: NewFilterCategoryFilterDom,
        choosingForFilters: Boolean = false, availableCodes: Array<String>? = null,
        currentCodes: Array<String>? = null): NavDirections =
        ActionFiltersSortFragmentToFilterShopsFragment(filterCategory, choosingForFilters,
        availableCodes, currentCodes)
  }
}
