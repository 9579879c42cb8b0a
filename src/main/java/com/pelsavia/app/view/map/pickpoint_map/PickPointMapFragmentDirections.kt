/*
 * Builds navigation requests that leave the pick-point map screen for four destinations: store
 * filter values, store search, the brands graph and chosen shops. Callers use the companion
 * factories, which return only the NavDirections interface. Each private data class pairs a fixed
 * action id with a getter that packs its fields into a new Bundle under fixed string keys, and the
 * receiving screens must read those same names.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PickPointMapFragmentDirections private constructor() {
  private data class ActionPickPointMapFragmentToStoreFilterValuesFragment(
    public val filterId: String,
    public val filterValues: Array<FilterValueDom>,
    public val filterTitle: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_pickPointMapFragment_to_storeFilterValuesFragment

    /**
     * Computed on each read, so every access yields a new Bundle holding the current field values.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("filterId", this.filterId)
        // The annotation silences the compiler's cast warning; at run time the JVM checks the
        // array object's own element type against Parcelable.
        result.putParcelableArray("filterValues", this.filterValues as Array<Parcelable>)
        result.putString("filterTitle", this.filterTitle)
        return result
      }
  }

  /**
   * Data-class equality compares the stores array by reference, so two instances with equal but
   * distinct arrays are unequal.
   */
  private data class ActionPickPointMapFragmentToSearchStoreFragment(
    public val stores: Array<AvailableStoreDom>,
    public val defaultSearchValue: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pickPointMapFragment_to_searchStoreFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("stores", this.stores as Array<Parcelable>)
        // A null default is still written, so the key is present with a null value.
        result.putString("defaultSearchValue", this.defaultSearchValue)
        return result
      }
  }

  private data class ActionPickPointMapFragmentToNavBrandsGraph(
    public val shopCode: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pickPointMapFragment_to_nav_brands_graph

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // With no shop code, the key holds null rather than being absent.
        result.putString("shopCode", this.shopCode)
        return result
      }
  }

  private data class ActionPickPointMapFragmentToChosenShopsFragment(
    public val chosenShops: Array<AvailableStoreDom>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pickPointMapFragment_to_chosenShopsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("chosenShops", this.chosenShops as Array<Parcelable>)
        return result
      }
  }

  /**
   * The factories repeat the constructors' defaults, so defaultSearchValue and shopCode may be
   * omitted.
   */
  public companion object {
    public fun actionPickPointMapFragmentToStoreFilterValuesFragment(
      filterId: String,
      filterValues: Array<FilterValueDom>,
      filterTitle: String
    ): NavDirections =
        ActionPickPointMapFragmentToStoreFilterValuesFragment(filterId, filterValues, filterTitle)

    public fun actionPickPointMapFragmentToSearchStoreFragment(
      stores: Array<AvailableStoreDom>,
      defaultSearchValue: String? = null
    ): NavDirections = ActionPickPointMapFragmentToSearchStoreFragment(stores, defaultSearchValue)

    public fun actionPickPointMapFragmentToNavBrandsGraph(shopCode: String? = null): NavDirections =
        ActionPickPointMapFragmentToNavBrandsGraph(shopCode)

    /**
     * An empty array still produces a Bundle with an empty parcelable array under chosenShops.
     */
    public fun actionPickPointMapFragmentToChosenShopsFragment(chosenShops:
        Array<AvailableStoreDom>): NavDirections = ActionPickPointMapFragmentToChosenShopsFragment(chosenShops)
  }
}
