/*
 * Builds the navigation directions used to leave the return user-data screen for four
 * destinations. The companion's factory functions are the entry points. Each function returns a
 * NavDirections that pairs an action id with an arguments Bundle. For the private data classes,
 * that Bundle is rebuilt from the stored values every time it is read.
 */
package com.pelsavia.app.view.purhase_return.user_data

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

class ReturnUserDataFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal. The city default is the
   * literal string "false", not a boolean.
   */
  private data class ActionReturnUserDataFragmentToSearchAddressFragment(
    val city: String = "false",
    val address: SavedAddressesDom? = null,
    val isSafeOrderAddress: Boolean = true,
    val choosingForReturn: Boolean = false,
    val orderCity: CityDom? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_returnUserDataFragment_to_searchAddressFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("city", this.city)
      if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      }

      // The booleans are always written, so the destination sees the defaults (true and false)
      // even when the caller omits them.
      result.putBoolean("isSafeOrderAddress", this.isSafeOrderAddress)
      result.putBoolean("choosingForReturn", this.choosingForReturn)
      if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
        result.putParcelable("orderCity", this.orderCity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
        result.putSerializable("orderCity", this.orderCity as Serializable?)
      }

      return result
    }
  }

  private data class ActionReturnUserDataFragmentToPaymentReturnDataFragment(
    val fio: Array<String>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_returnUserDataFragment_to_paymentReturnDataFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // When fio is null, the key is still present but holds a null array.
      result.putStringArray("fio", this.fio)
      return result
    }
  }

  private data class ActionReturnUserDataFragmentToSearchPopularCitiesFragment(
    val city: CityDom? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_returnUserDataFragment_to_searchPopularCitiesFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // This uses the same Parcelable-then-Serializable choice as the address arguments. A null
      // city is stored as null only when CityDom qualifies.
      if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
        result.putParcelable("city", this.city as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
        result.putSerializable("city", this.city as Serializable?)
      }

      return result
    }
  }

  companion object {
    /**
     * Calling this with no arguments gives city "false", isSafeOrderAddress true,
     * choosingForReturn false, and null address and orderCity.
     */
    public fun actionReturnUserDataFragmentToSearchAddressFragment(
      city: String = "false",
      address: SavedAddressesDom? = null,
      isSafeOrderAddress: Boolean = true,
      choosingForReturn: Boolean = false,
      orderCity: CityDom? = null,
    ): NavDirections = ActionReturnUserDataFragmentToSearchAddressFragment(city, address,
        isSafeOrderAddress, choosingForReturn, orderCity)

    /**
     * This action carries no arguments, so a plain action-only direction with just the id is
     * enough.
     */
    public fun actionReturnUserDataFragmentToPaymentUponReceiptReturnBottomSheetFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_returnUserDataFragment_to_paymentUponReceiptReturnBottomSheetFragment)

    public fun actionReturnUserDataFragmentToPaymentReturnDataFragment(fio: Array<String>? = null):
        NavDirections = ActionReturnUserDataFragmentToPaymentReturnDataFragment(fio)

    public fun actionReturnUserDataFragmentToSearchPopularCitiesFragment(city: CityDom? = null):
        NavDirections = ActionReturnUserDataFragmentToSearchPopularCitiesFragment(city)
  }
}
