/*
 * Describes five navigation actions from the delivery info screen, each as a NavDirections value
 * that pairs a destination action id with a Bundle of arguments. Callers get an action only
 * through the companion object factories, which forward their parameters into private data classes
 * using the same defaults. The navigation library then reads actionId and arguments from the
 * returned value. The Bundle is rebuilt from the holder's val fields on every read. Keys written
 * here must match the names the destination screens read back.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.cities.DeliveryOptionsDom
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so it serves only as a
 * namespace for the nested action types and the companion factories.
 */
class DeliveryInfoFragmentDirections private constructor() {
  /**
   * Wraps an optional delivery options value for the couriers screen. Because it is a data class,
   * two instances with equal param compare equal.
   */
  private data class ActionDeliveryInfoFragmentToDeliveryCouriersFragment(
    public val param: DeliveryOptionsDom? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryInfoFragment_to_deliveryCouriersFragment

    /**
     * This getter has no backing field, so each access builds and returns a separate Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so the branch is fixed by
        // the type, and Parcelable wins if both interfaces apply. A null param takes the same
        // branch and stores null under the key. If the class implements neither interface, nothing
        // is written and the key is absent at the destination.
        if (Parcelable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryOptionsDom::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  private data class ActionDeliveryInfoFragmentToDeliveryInfoAddressFragment(
    public val param: SavedAddressesDom? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryInfoFragment_to_deliveryInfoAddressFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  /**
   * Holds the eight inputs for the pick-point map. showActionButton defaults to true, and every
   * other flag defaults to false.
   */
  private data class ActionDeliveryInfoFragmentToPickPointMapFragment(
    public val errorShow: Boolean = false,
    public val loadStores: Boolean = false,
    public val choosingForFilters: Boolean = false,
    public val choosingForReturn: Boolean = false,
    public val availableCodes: Array<String>? = null,
    public val currentCodes: Array<String>? = null,
    public val showActionButton: Boolean = true,
    public val orderCity: CityDom? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryInfoFragment_to_pickPointMapFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key spelling differs from the property name, so the destination must read
        // "error_show". For example, calling the factory with only loadStores = true gives
        // error_show=false, loadStores=true, both choosing flags false, both code arrays null and
        // showActionButton=true.
        result.putBoolean("error_show", this.errorShow)
        result.putBoolean("loadStores", this.loadStores)
        result.putBoolean("choosingForFilters", this.choosingForFilters)
        result.putBoolean("choosingForReturn", this.choosingForReturn)
        // A null array is still written, so the key is present with a null value rather than
        // missing.
        result.putStringArray("availableCodes", this.availableCodes)
        result.putStringArray("currentCodes", this.currentCodes)
        result.putBoolean("showActionButton", this.showActionButton)
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("orderCity", this.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("orderCity", this.orderCity as Serializable?)
        }
        return result
      }
  }

  /**
   * Here city travels as a plain String, while orderCity carries the city object. The saved
   * address goes under "address" rather than "param".
   */
  private data class ActionDeliveryInfoFragmentToSearchAddressFragment(
    public val city: String = "false",
    public val address: SavedAddressesDom? = null,
    public val isSafeOrderAddress: Boolean = true,
    public val choosingForReturn: Boolean = false,
    public val orderCity: CityDom? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryInfoFragment_to_searchAddressFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("city", this.city)
        // This applies the same Parcelable-then-Serializable selection, made separately for each
        // of the two object arguments in this action.
        if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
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

  /**
   * Carries an optional city object to the city search screen under the key "city".
   */
  private data class ActionDeliveryInfoFragmentToSearchCitiesFragment(
    public val city: CityDom? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryInfoFragment_to_searchCitiesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putParcelable("city", this.city as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
          result.putSerializable("city", this.city as Serializable?)
        }
        return result
      }
  }

  /**
   * These are the only entry points. Each factory mirrors its data class's defaults and returns
   * the instance typed as NavDirections, so callers never see the concrete class.
   */
  public companion object {
    public fun actionDeliveryInfoFragmentToDeliveryCouriersFragment(param: DeliveryOptionsDom? =
        null): NavDirections = ActionDeliveryInfoFragmentToDeliveryCouriersFragment(param)

    public fun actionDeliveryInfoFragmentToSearchAddressFragment(city: String = "false", address:
        SavedAddressesDom? = null, isSafeOrderAddress: Boolean = true, choosingForReturn: Boolean =
        false, orderCity: CityDom? = null): NavDirections =
        ActionDeliveryInfoFragmentToSearchAddressFragment(city, address, isSafeOrderAddress,
        choosingForReturn, orderCity)

    public fun actionDeliveryInfoFragmentToSearchCitiesFragment(city: CityDom? = null):
        NavDirections = ActionDeliveryInfoFragmentToSearchCitiesFragment(city)

    /**
     * The forwarding call passes arguments by position, so this parameter order must stay in step
     * with the map action's constructor.
     */
    public fun actionDeliveryInfoFragmentToPickPointMapFragment(errorShow: Boolean = false,
        loadStores: Boolean = false, choosingForFilters: Boolean = false, choosingForReturn:
        Boolean = false, availableCodes: Array<String>? = null, currentCodes: Array<String>? = null,
        showActionButton: Boolean = true, orderCity: CityDom? = null): NavDirections =
        ActionDeliveryInfoFragmentToPickPointMapFragment(errorShow, loadStores, choosingForFilters,
        choosingForReturn, availableCodes, currentCodes, showActionButton, orderCity)

    public fun actionDeliveryInfoFragmentToDeliveryInfoAddressFragment(param: SavedAddressesDom? =
        null): NavDirections = ActionDeliveryInfoFragmentToDeliveryInfoAddressFragment(param)
  }
}
