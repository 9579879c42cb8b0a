/*
 * Builds the navigation directions for three actions leaving the electronic gift card info dialog.
 * Two of them carry only an action id. The third goes to the pick point map with eight optional
 * arguments. The private constructor leaves the companion functions as the only way to get these
 * objects. For the map action, each read of arguments writes the held values into a new Bundle.
 */
package com.pelsavia.app.view.gift_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

class ElectronicGiftCardInfoBottomSheetDialogDirections private constructor() {
  /**
   * Being a data class, it compares by its properties, but the two arrays compare by reference,
   * not by content.
   */
  private data class ActionElectronicGiftCardInfoBottomSheetDialogToPickPointMapFragment(
    val errorShow: Boolean = false,
    val loadStores: Boolean = false,
    val choosingForFilters: Boolean = false,
    val choosingForReturn: Boolean = false,
    val availableCodes: Array<String>? = null,
    val currentCodes: Array<String>? = null,
    val showActionButton: Boolean = true,
    val orderCity: CityDom? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_electronicGiftCardInfoBottomSheetDialog_to_pickPointMapFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key is "error_show", not the property's name, so the receiving side must read this
      // exact spelling.
      result.putBoolean("error_show", this.errorShow)
      result.putBoolean("loadStores", this.loadStores)
      result.putBoolean("choosingForFilters", this.choosingForFilters)
      result.putBoolean("choosingForReturn", this.choosingForReturn)
      // A null array is still put under its key, so the key is present whether or not codes were
      // given.
      result.putStringArray("availableCodes", this.availableCodes)
      result.putStringArray("currentCodes", this.currentCodes)
      result.putBoolean("showActionButton", this.showActionButton)
      // If CityDom implements neither interface, orderCity is left out of the bundle without an
      // error; a null orderCity is stored as a null entry.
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
     * ActionOnlyNavDirections carries just the action id and no arguments.
     */
    fun actionElectronicGiftCardInfoBottomSheetDialogToElectronicGiftCardSaleTerms(): NavDirections
        = ActionOnlyNavDirections(R.id.action_electronicGiftCardInfoBottomSheetDialog_to_electronicGiftCardSaleTerms)

    /**
     * Example: calling with only loadStores = true gives loadStores true, showActionButton true,
     * the other three booleans false, and null for both arrays and orderCity.
     */
    fun actionElectronicGiftCardInfoBottomSheetDialogToPickPointMapFragment(
      errorShow: Boolean = false,
      loadStores: Boolean = false,
      choosingForFilters: Boolean = false,
      choosingForReturn: Boolean = false,
      availableCodes: Array<String>? = null,
      currentCodes: Array<String>? = null,
      showActionButton: Boolean = true,
      orderCity: CityDom? = null
    ): NavDirections =
        ActionElectronicGiftCardInfoBottomSheetDialogToPickPointMapFragment(
	      errorShow,
	      loadStores,
	      choosingForFilters,
	      choosingForReturn,
	      availableCodes,
	      currentCodes,
	      showActionButton,
	      orderCity
    )

    /**
     * Like the sale terms action, this one passes no arguments to the bonus program screen.
     */
    fun actionElectronicGiftCardInfoBottomSheetDialogToBonusProgramFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_electronicGiftCardInfoBottomSheetDialog_to_bonusProgramFragment)
  }
}
