/*
 * Builds the navigation directions that lead out of the return-method bottom sheet. One goes to
 * the pick-point map screen and carries a set of flags, two optional code arrays and an optional
 * city; the other goes to the return confirmation screen with no arguments. Callers use the
 * companion factory functions. The private data class holds the values and packs them into a
 * Bundle when the navigation library reads its arguments.
 */
package com.pelsavia.app.view.purhase_return.return_method

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace, so only the companion functions can be
 * reached.
 */
class ReturnMethodBottomSheetDialogDirections private constructor() {
  private data class ActionReturnMethodBottomSheetDialogToPickPointMapFragment(
    public val errorShow: Boolean = false,
    public val loadStores: Boolean = false,
    public val showActionButton: Boolean = true,
    public val choosingForFilters: Boolean = false,
    public val choosingForReturn: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
    public val orderCity: CityDom? = null,
  ) : NavDirections {
    /**
     * This id must match the action with the same name in the navigation graph, or navigating with
     * these directions fails.
     */
    public override val actionId: Int =
        R.id.action_returnMethodBottomSheetDialog_to_pickPointMapFragment
    /**
     * A new Bundle is built on each read. Keys must match what the destination reads; for example,
     * errorShow is stored under "error_show", not "errorShow".
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("error_show", this.errorShow)
        result.putBoolean("loadStores", this.loadStores)
        result.putBoolean("showActionButton", this.showActionButton)
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        // CityDom is checked at run time for Parcelable first, then Serializable. If it is
        // neither, "orderCity" is left out of the Bundle entirely. A null orderCity is still
        // stored under the key in whichever branch applies.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The defaults mirror the data class. A call with no arguments gives showActionButton true,
     * every other flag false, and no codes or city.
     */
    public fun actionReturnMethodBottomSheetDialogToPickPointMapFragment(
      errorShow: Boolean = false,
      loadStores: Boolean = false,
      showActionButton: Boolean = true,
      choosingForFilters: Boolean = false,
      choosingForReturn: Boolean = false,
      availableCodes: Array<String>? = null,
      currentCodes: Array<String>? = null,
      orderCity: CityDom? = null,
    ): NavDirections = ActionReturnMethodBottomSheetDialogToPickPointMapFragment(errorShow,
        loadStores, showActionButton, choosingForFilters, choosingForReturn, availableCodes,
        currentCodes, orderCity)

    public fun actionReturnMethodBottomSheetDialogToReturnConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnMethodBottomSheetDialog_to_returnConfirmationFragment)
  }
}
