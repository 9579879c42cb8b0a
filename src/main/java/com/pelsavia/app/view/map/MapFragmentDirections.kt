/*
 * Builds the NavDirections for each navigation action that leaves the map screen; each one pairs
 * an action id with an argument Bundle. The constructor and the direction classes are private, so
 * callers can only use the companion factory functions. Each direction class builds its Bundle in
 * the arguments getter. The action to the auth flow graph carries no arguments, so it uses
 * ActionOnlyNavDirections.
 */
package com.pelsavia.app.view.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom
import java.io.Serializable

class MapFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode compare the filterValues array by reference,
   * not by its contents.
   */
  private data class ActionMapFragmentToStoreFilterValuesFragment(
    val filterId: String,
    val filterValues: Array<FilterValueDom>,
    val filterTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_storeFilterValuesFragment


    /**
     * Builds a new Bundle each time it is read; the key strings must match the argument names that
     * the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filterId", this.filterId)
        // This line compiles only because FilterValueDom is Parcelable, since putParcelableArray
        // accepts only Parcelable arrays.
        result.putParcelableArray("filterValues", this.filterValues)
        result.putString("filterTitle", this.filterTitle)
        return result
      }
  }

  private data class ActionMapFragmentToReserveProductFragment(
    val reserve: ReserveDom
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_reserveProductFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same runtime check as MapFragmentArgs: Parcelable is preferred, then
        // Serializable, and anything else throws.
        if (Parcelable::class.java.isAssignableFrom(ReserveDom::class.java)) {
          result.putParcelable("reserve", this.reserve as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReserveDom::class.java)) {
          result.putSerializable("reserve", this.reserve as Serializable)
        } else {
          throw UnsupportedOperationException(ReserveDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMapFragmentToSearchStoreFragment(
    val stores: Array<AvailableStoreDom>,
    val defaultSearchValue: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_searchStoreFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("stores", this.stores)
        // A null defaultSearchValue still puts the key, with a null value, so the destination
        // finds the key present.
        result.putString("defaultSearchValue", this.defaultSearchValue)
        return result
      }
  }

  private data class ActionMapFragmentToNavBrandsGraph(
    val shopCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_nav_brands_graph


    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null shopCode is also written, as a key with a null value, and is not left out.
        result.putString("shopCode", this.shopCode)
        return result
      }
  }

  companion object {
    /**
     * Each factory returns the NavDirections interface, which hides the private class that
     * implements it.
     */
    fun actionMapFragmentToStoreFilterValuesFragment(
      filterId: String,
      filterValues: Array<FilterValueDom>,
      filterTitle: String
    ): NavDirections = ActionMapFragmentToStoreFilterValuesFragment(filterId, filterValues,
        filterTitle)

    fun actionMapFragmentToReserveProductFragment(reserve: ReserveDom): NavDirections =
        ActionMapFragmentToReserveProductFragment(reserve)

    /**
     * Navigates by action id alone, with an empty argument Bundle.
     */
    fun actionMapFragmentToNavAuthoFlowGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_nav_autho_flow_graph)

    /**
     * defaultSearchValue defaults to null, so callers that pass only stores still write a null
     * search value.
     */
    fun actionMapFragmentToSearchStoreFragment(stores: Array<AvailableStoreDom>,
        defaultSearchValue: String? = null): NavDirections = ActionMapFragmentToSearchStoreFragment(stores, defaultSearchValue)

    fun actionMapFragmentToNavBrandsGraph(shopCode: String? = null): NavDirections =
        ActionMapFragmentToNavBrandsGraph(shopCode)
  }
}
