/*
 * Builds the navigation directions leaving the reservations screen: an argument-free route to the
 * auth flow graph and a route to the map screen that carries a size id and a map object. Callers
 * get these from the companion functions as NavDirections, and the arguments bundle is rebuilt
 * each time arguments is read.
 */
package com.pelsavia.app.view.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import java.io.Serializable

class ReservationsFragmentDirections private constructor() {
  private data class ActionReservationsFragmentToMapFragment(
    public val idSize: Int,
    public val map: AvailableCitesMapDom,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reservationsFragment_to_mapFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("idSize", this.idSize)
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable. A class implementing neither fails only when arguments is read, not when the
        // direction is built.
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

  public companion object {
    public fun actionReservationsFragmentToNavAuthoFlowGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reservationsFragment_to_nav_autho_flow_graph)

    public fun actionReservationsFragmentToMapFragment(idSize: Int, map: AvailableCitesMapDom):
        NavDirections = ActionReservationsFragmentToMapFragment(idSize, map)
  }
}
