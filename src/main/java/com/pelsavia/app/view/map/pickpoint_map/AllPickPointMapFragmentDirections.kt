/*
 * Builds navigation requests that leave the pick-point map screen. Each companion factory wraps
 * its arguments in a private NavDirections class, and that class pairs a fixed action id with a
 * Bundle keyed by fixed strings. The receiving side must read the same keys. Each class overrides
 * equals and hashCode: equals checks arrays by reference, while hashCode hashes their contents.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom

/**
 * The private constructor blocks instances, so the companion factories are the only way to build
 * these directions.
 */
class AllPickPointMapFragmentDirections private constructor() {
  companion object {
    fun actionPickPointMapFragmentToStoreFilterValuesFragment(
        filterId: String,
        filterValues: Array<FilterValueDom>,
        filterTitle: String
    ): NavDirections = ActionPickPointMapFragmentToStoreFilterValuesFragment(filterId,
        filterValues, filterTitle)

    /**
     * If defaultSearchValue is omitted, the Bundle still gets a "defaultSearchValue" key, with a
     * null value.
     */
    fun actionPickPointMapFragmentToSearchStoreFragment(stores: Array<AvailableStoreDom>,
        defaultSearchValue: String? = null): NavDirections =
        ActionPickPointMapFragmentToSearchStoreFragment(stores, defaultSearchValue)

    /**
     * A null shopCode is still written under the "shopCode" key, so the key is always present.
     */
    fun actionPickPointMapFragmentToNavBrandsGraph(shopCode: String? = null): NavDirections =
        ActionPickPointMapFragmentToNavBrandsGraph(shopCode)

    fun actionPickPointMapFragmentToChosenShopsFragment(chosenShops: Array<AvailableStoreDom>):
        NavDirections = ActionPickPointMapFragmentToChosenShopsFragment(chosenShops)
  }

  private data class ActionPickPointMapFragmentToStoreFilterValuesFragment(
      val filterId: String,
      val filterValues: Array<FilterValueDom>,
      val filterTitle: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_pickPointMapFragment_to_storeFilterValuesFragment

    /**
     * A new Bundle is built on every read of arguments, so changing one returned Bundle does not
     * change the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("filterId", this.filterId)
      result.putParcelableArray("filterValues", this.filterValues)
      result.putString("filterTitle", this.filterTitle)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionPickPointMapFragmentToStoreFilterValuesFragment

      if (filterId != other.filterId) return false
      // Arrays are compared by reference
      if (filterValues != other.filterValues) return false
      if (filterTitle != other.filterTitle) return false

      return true
    }

    /**
     * Combines the field hashes with the usual multiplier of 31. Two instances whose arrays are
     * distinct but hold equal contents get the same hash yet are unequal, and that is allowed.
     * Equal instances share the same array, so they always share a hash.
     */
    override fun hashCode(): Int {
      var result = filterId.hashCode()
      result = 31 * result + filterValues.contentHashCode()
      result = 31 * result + filterTitle.hashCode()
      return result
    }
  }

  private data class ActionPickPointMapFragmentToSearchStoreFragment(
      val stores: Array<AvailableStoreDom>,
      val defaultSearchValue: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pickPointMapFragment_to_searchStoreFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("stores", this.stores)
      result.putString("defaultSearchValue", this.defaultSearchValue)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionPickPointMapFragmentToSearchStoreFragment

      // Arrays are compared by reference
      if (stores != other.stores) return false
      if (defaultSearchValue != other.defaultSearchValue) return false

      return true
    }

    override fun hashCode(): Int {
      var result = stores.contentHashCode()
      // A null defaultSearchValue contributes 0. For example, if stores.contentHashCode() is 7,
      // the result is 31 * 7 + 0 = 217.
      result = 31 * result + (defaultSearchValue?.hashCode() ?: 0)
      return result
    }
  }

  private data class ActionPickPointMapFragmentToNavBrandsGraph(
      val shopCode: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pickPointMapFragment_to_nav_brands_graph

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("shopCode", this.shopCode)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionPickPointMapFragmentToNavBrandsGraph

      if (shopCode != other.shopCode) return false

      return true
    }

    override fun hashCode(): Int {
      // A null shopCode hashes to 0, so every instance without a shop code has the same hash.
      return shopCode?.hashCode() ?: 0
    }
  }

  private data class ActionPickPointMapFragmentToChosenShopsFragment(
      val chosenShops: Array<AvailableStoreDom>
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pickPointMapFragment_to_chosenShopsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("chosenShops", this.chosenShops)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionPickPointMapFragmentToChosenShopsFragment

      // Arrays are compared by reference
      if (chosenShops != other.chosenShops) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash is the content hash of chosenShops alone, so an empty array hashes to 1.
      return chosenShops.contentHashCode()
    }
  }
}
