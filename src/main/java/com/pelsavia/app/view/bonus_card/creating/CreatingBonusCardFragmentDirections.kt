/*
 * Builds the navigation action that leaves the bonus card creation screen for the authorization
 * flow graph, packing a phone, an authorization type and several flags into a Bundle. Callers
 * reach it only through the companion factory, which hands back the private data class as a plain
 * NavDirections. The navigation controller then reads actionId and arguments from it.
 */
package com.pelsavia.app.view.bonus_card.creating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable

class CreatingBonusCardFragmentDirections private constructor() {
  private data class ActionCreatingBonusCardFragmentToNavAuthoFlowGraph(
    val phone: String,
    val type: TypeAutho,
    val checkNumber: Boolean = false,
    val fromCartPlaceOrder: Boolean = false,
    val fromActivateBonusCard: Boolean = false,
    val fromWhereInProfile: String? = null,
    val toEGC: Boolean = false,
    val newUser: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_creatingBonusCardFragment_to_nav_autho_flow_graph

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // The type is stored as Parcelable when TypeAutho implements it, otherwise as
        // Serializable. The check is made on the class, so every instance takes the same branch.
        // If TypeAutho implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(TypeAutho::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("checkNumber", this.checkNumber)
        result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
        result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
        // fromWhereInProfile may be null, and putString stores that null under its key.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        result.putBoolean("toEGC", this.toEGC)
        result.putBoolean("newUser", this.newUser)
        return result
      }
  }

  companion object {
    /**
     * Every parameter after type has a default, so a call with only phone and type sends all flags
     * as false and fromWhereInProfile as null.
     */
    public fun actionCreatingBonusCardFragmentToNavAuthoFlowGraph(
      phone: String,
      type: TypeAutho,
      checkNumber: Boolean = false,
      fromCartPlaceOrder: Boolean = false,
      fromActivateBonusCard: Boolean = false,
      fromWhereInProfile: String? = null,
      toEGC: Boolean = false,
      newUser: Boolean = false,
    ): NavDirections = ActionCreatingBonusCardFragmentToNavAuthoFlowGraph(phone, type, checkNumber,
        fromCartPlaceOrder, fromActivateBonusCard, fromWhereInProfile, toEGC, newUser)
  }
}
