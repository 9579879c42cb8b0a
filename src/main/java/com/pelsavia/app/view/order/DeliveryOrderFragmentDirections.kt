/*
 * Builds the navigation requests that lead away from the delivery-order screen, plus one that
 * starts from the empty-order screen. Each request pairs a fixed action id with a Bundle of
 * arguments stored under string keys, and the destination must read those keys back under the same
 * names and types. Callers go only through the companion object's factory functions. Those
 * functions return NavDirections, so the private data classes that hold the values and build the
 * Bundle stay hidden. Actions that take no arguments use ActionOnlyNavDirections rather than a
 * class of their own.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.selector.SelectorDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import java.io.Serializable

/**
 * The private constructor stops anyone from creating an instance, so the companion functions are
 * the only entry point.
 */
class DeliveryOrderFragmentDirections private constructor() {
    /**
     * Carries an optional city to the city-search action. Because it is a data class, two
     * instances with equal cities compare equal.
     */
    private data class ActionOrderEmpyFragmentToSearchCitiesFragment(
        val city: CityDom? = null
    ) : NavDirections {
        /**
         * Each class fixes its own action id, and that id must exist as an action in the
         * navigation graph the NavController uses.
         */
        override val actionId: Int = R.id.action_orderEmpyFragment_to_searchCitiesFragment

        override val arguments: Bundle
            /**
             * The cast warning is silenced because each cast below is reached only after
             * isAssignableFrom has confirmed that CityDom implements that interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on every read of arguments, but all properties are vals,
                // so every read yields the same contents.
                val result = Bundle()
                // The storage method is chosen at runtime from CityDom's class. Parcelable wins if
                // the class implements both interfaces. If it implements neither, the "city" key
                // is left out entirely and no error is raised. A null city is stored as a null
                // value under the key.
                if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
                    result.putParcelable("city", this.city as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
                    result.putSerializable("city", this.city as Serializable?)
                }
                return result
            }
    }

    /**
     * The city default is the string "false", not a Boolean. If a caller omits it, the destination
     * receives that text under "city".
     */
    private data class ActionOrderDeliveryFragmentToSearchAddressFragment(
        val city: String = "false",
        val address: SavedAddressesDom? = null,
        val isSafeOrderAddress: Boolean = true,
        val choosingForReturn: Boolean = false,
        val orderCity: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_searchAddressFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The key "city" holds a String here, while the city-search action stores a
                // CityDom under the same name. Each destination must read it with the matching
                // type.
                result.putString("city", this.city)
                if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                // isSafeOrderAddress is the only flag in this action that defaults to true.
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
     * Takes the same choosingForReturn and orderCity keys as the address-search action, plus
     * closeView, and encodes them the same way.
     */
    private data class ActionOrderDeliveryFragmentToAddressMapFragment(
        val closeView: Boolean = false,
        val choosingForReturn: Boolean = false,
        val orderCity: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_addressMapFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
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

    /**
     * Both arguments are required here. map is not nullable, so no null reaches the Bundle.
     */
    private data class ActionOrderDeliveryFragmentToMapFragment(
        val idSize: Int,
        val map: AvailableCitesMapDom
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_mapFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("idSize", this.idSize)
                // Unlike the nullable CityDom cases, an AvailableCitesMapDom that implements
                // neither interface makes every read of arguments throw. The failure therefore
                // shows up when navigation reads the Bundle, not when the factory builds this
                // object.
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

    /**
     * The value array goes straight to putParcelableArray, which compiles only because SelectorDom
     * is a Parcelable type. As a data-class property, the array is compared by reference, so two
     * instances built from separate arrays with equal contents are not equal.
     */
    private data class ActionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment(
        val title: String,
        val `value`: Array<SelectorDom>
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_orderDeliveryFragment_to_selectorBottomSheetDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putParcelableArray("value", this.value)
                return result
            }
    }

    /**
     * The discount percent travels as an unparsed String, and the destination decides how to read
     * it.
     */
    private data class ActionOrderDeliveryFragmentToPayOrderFragment(
        val onlinePayDiscountPercent: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_payOrderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onlinePayDiscountPercent", this.onlinePayDiscountPercent)
                return result
            }
    }

    /**
     * The errorShow property is written under the key "error_show", not its property name. The
     * other seven keys match their property names.
     */
    private data class ActionOrderDeliveryFragmentToAllPickPointMapFragment(
        val errorShow: Boolean = false,
        val loadStores: Boolean = false,
        val choosingForFilters: Boolean = false,
        val choosingForReturn: Boolean = false,
        val availableCodes: Array<String>? = null,
        val currentCodes: Array<String>? = null,
        val showActionButton: Boolean = true,
        val orderCity: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_AllPickPointMapFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("error_show", this.errorShow)
                result.putBoolean("loadStores", this.loadStores)
                result.putBoolean("choosingForFilters", this.choosingForFilters)
                result.putBoolean("choosingForReturn", this.choosingForReturn)
                // A null code array is still written, as a null value under its key, so the key
                // exists in the Bundle even when no codes are given.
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
     * Holds the same eight arguments and writes the same keys as the AllPickPointMap action. It
     * differs only in actionId, so any difference in behaviour comes from how the navigation graph
     * defines that action.
     */
    private data class ActionOrderDeliveryFragmentToAllPickPointMapFragmentAndBack(
        val errorShow: Boolean = false,
        val loadStores: Boolean = false,
        val choosingForFilters: Boolean = false,
        val choosingForReturn: Boolean = false,
        val availableCodes: Array<String>? = null,
        val currentCodes: Array<String>? = null,
        val showActionButton: Boolean = true,
        val orderCity: CityDom? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_orderDeliveryFragment_to_AllPickPointMapFragment_and_back

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("error_show", this.errorShow)
                result.putBoolean("loadStores", this.loadStores)
                result.putBoolean("choosingForFilters", this.choosingForFilters)
                result.putBoolean("choosingForReturn", this.choosingForReturn)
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
     * Matches the first selector action key for key; only the action id differs.
     */
    private data class ActionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment2(
        val title: String,
        val `value`: Array<SelectorDom>
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_orderDeliveryFragment_to_selectorBottomSheetDialogFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putParcelableArray("value", this.value)
                return result
            }
    }

    /**
     * Two checkout actions take identical flags under identical keys, told apart only by action
     * id. The zero-argument checkout action further down passes neither flag.
     */
    private data class ActionOrderDeliveryFragmentToCheckoutOrderFragment2(
        val fromConfirmation: Boolean = false,
        val isBonusesCheck: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_checkoutOrderFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromConfirmation", this.fromConfirmation)
                result.putBoolean("isBonusesCheck", this.isBonusesCheck)
                return result
            }
    }

    private data class ActionOrderDeliveryFragmentToCheckoutOrderFragment3(
        val fromConfirmation: Boolean = false,
        val isBonusesCheck: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderDeliveryFragment_to_checkoutOrderFragment3

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromConfirmation", this.fromConfirmation)
                result.putBoolean("isBonusesCheck", this.isBonusesCheck)
                return result
            }
    }

    /**
     * The default values in these factory functions mirror the data-class defaults. The return
     * type NavDirections lets the private classes change without affecting callers.
     */
    companion object {
        fun actionOrderEmpyFragmentToSearchCitiesFragment(city: CityDom? = null): NavDirections =
                ActionOrderEmpyFragmentToSearchCitiesFragment(city)

        /**
         * ActionOnlyNavDirections supplies only the action id and an empty Bundle, so the checkout
         * destination gets no arguments from this path.
         */
        fun actionOrderDeliveryFragmentToCheckoutOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_orderDeliveryFragment_to_checkoutOrderFragment)

        /**
         * For example, passing only orderCity = c yields a Bundle with city "false", address null
         * (when SavedAddressesDom is Parcelable or Serializable), isSafeOrderAddress true,
         * choosingForReturn false and orderCity c.
         */
        fun
                actionOrderDeliveryFragmentToSearchAddressFragment(
            city: String = "false",
            address: SavedAddressesDom? = null,
            isSafeOrderAddress: Boolean = true,
            choosingForReturn: Boolean = false,
            orderCity: CityDom? = null
        ): NavDirections = ActionOrderDeliveryFragmentToSearchAddressFragment(city, address, isSafeOrderAddress,
                choosingForReturn, orderCity)

        /**
         * Omitting every argument writes closeView false and choosingForReturn false, plus a null
         * orderCity when CityDom qualifies for storage.
         */
        fun actionOrderDeliveryFragmentToAddressMapFragment(
            closeView: Boolean = false,
            choosingForReturn: Boolean = false,
            orderCity: CityDom? = null
        ): NavDirections = ActionOrderDeliveryFragmentToAddressMapFragment(closeView,
                choosingForReturn, orderCity)

        /**
         * Has no defaults, so the caller must supply both the size id and a non-null map.
         */
        fun actionOrderDeliveryFragmentToMapFragment(idSize: Int, map: AvailableCitesMapDom):
                NavDirections = ActionOrderDeliveryFragmentToMapFragment(idSize, map)

        fun
                /**
                 * The caller's array is stored without copying, so changing it before navigation
                 * reads arguments changes what the destination receives.
                 */
                actionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment(title: String,
                value: Array<SelectorDom>): NavDirections =
                        ActionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment(title, value)

        fun
                /**
                 * Requires a non-null String; an empty string would still be stored as-is under
                 * "onlinePayDiscountPercent".
                 */
                actionOrderDeliveryFragmentToPayOrderFragment(onlinePayDiscountPercent: String):
                NavDirections = ActionOrderDeliveryFragmentToPayOrderFragment(onlinePayDiscountPercent)

        fun
                /**
                 * With no arguments, every flag is false except showActionButton, which is true,
                 * and both code arrays and orderCity are null.
                 */
                actionOrderDeliveryFragmentToAllPickPointMapFragment(
            errorShow: Boolean = false,
            loadStores: Boolean = false,
            choosingForFilters: Boolean = false,
            choosingForReturn: Boolean = false,
            availableCodes: Array<String>? = null,
            currentCodes: Array<String>? = null,
            showActionButton: Boolean = true,
            orderCity: CityDom? = null
        ): NavDirections = ActionOrderDeliveryFragmentToAllPickPointMapFragment(errorShow, loadStores,
                choosingForFilters, choosingForReturn, availableCodes, currentCodes,
                showActionButton, orderCity)

        fun
                /**
                 * Takes exactly the same parameters as the previous function; choose between them
                 * by the action id you want, not by arguments.
                 */
                actionOrderDeliveryFragmentToAllPickPointMapFragmentAndBack(
            errorShow: Boolean = false,
            loadStores: Boolean = false,
            choosingForFilters: Boolean = false,
            choosingForReturn: Boolean = false,
            availableCodes: Array<String>? = null,
            currentCodes: Array<String>? = null,
            showActionButton: Boolean = true,
            orderCity: CityDom? = null
        ): NavDirections = ActionOrderDeliveryFragmentToAllPickPointMapFragmentAndBack(errorShow,
                loadStores, choosingForFilters, choosingForReturn, availableCodes, currentCodes,
                showActionButton, orderCity)

        fun
                /**
                 * Behaves exactly like the first selector factory but targets the second selector
                 * action.
                 */
                actionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment2(title: String,
                value: Array<SelectorDom>): NavDirections =
                        ActionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment2(title, value)

        fun
                /**
                 * Both flags default to false, so a bare call sends two false values rather than
                 * leaving the keys out.
                 */
                actionOrderDeliveryFragmentToCheckoutOrderFragment2(fromConfirmation: Boolean =
                false, isBonusesCheck: Boolean = false): NavDirections =
                        ActionOrderDeliveryFragmentToCheckoutOrderFragment2(fromConfirmation, isBonusesCheck)

        fun
                actionOrderDeliveryFragmentToCheckoutOrderFragment3(fromConfirmation: Boolean =
                false, isBonusesCheck: Boolean = false): NavDirections =
                        ActionOrderDeliveryFragmentToCheckoutOrderFragment3(fromConfirmation, isBonusesCheck)

        /**
         * Sends no arguments, only the feedback action id with an empty Bundle.
         */
        fun actionOrderDeliveryFragmentToFeedbackFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_orderDeliveryFragment_to_feedbackFragment)
    }
}
