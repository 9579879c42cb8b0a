/*
 * Exposes the two navigation actions that leave the address map screen, one to order delivery and
 * one exit, as NavDirections built from action ids with no arguments.
 */
package com.pelsavia.app.view.map.address_map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class AddressMapFragmentDirections private constructor() {
  companion object {
    fun actionAddressMapFragmentToOrderDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressMapFragment_to_orderDeliveryFragment)

    fun actionAddressMapFragmentExit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressMapFragmentExit)
  }
}
