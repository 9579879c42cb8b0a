/*
 * Builds the navigation action from the delivery address screen to the address map screen, with
 * three optional arguments. The constructor is private and the action class is private, so callers
 * use the companion factory and receive only a NavDirections. Navigation reads actionId and
 * arguments from that object.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

class DeliveryInfoAddressFragmentDirections private constructor() {
  private data class ActionDeliveryInfoAddressFragmentToAddressMapFragment(
    val closeView: Boolean = false,
    val choosingForReturn: Boolean = false,
    val orderCity: CityDom? = null
  ) : NavDirections {
    /**
     * Resource id of the graph action from this screen to the map screen.
     */
    override val actionId: Int =
        R.id.action_deliveryInfoAddressFragment_to_addressMapFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. Both booleans are always written, and orderCity is
        // written as Parcelable or Serializable by a runtime check, even when it is null.
        val result = Bundle()
        result.putBoolean("closeView", this.closeView)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Every parameter has a default, so a call with no arguments yields false, false and null.
     */
    fun actionDeliveryInfoAddressFragmentToAddressMapFragment(
      closeView: Boolean = false,
      choosingForReturn: Boolean = false,
      orderCity: CityDom? = null
    ): NavDirections = ActionDeliveryInfoAddressFragmentToAddressMapFragment(closeView,
        choosingForReturn, orderCity)
  }
}
