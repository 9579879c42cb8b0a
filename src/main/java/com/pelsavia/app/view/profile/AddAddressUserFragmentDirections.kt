/*
 * Builds NavDirections for the three navigations that leave the change-address screen: to city
 * search, to address search and exit. Each private data class pairs a fixed action id from R.id
 * with an argument Bundle. That Bundle is built fresh on every read of arguments. Callers reach
 * these classes only through the companion factories, which repeat the same defaults. Object
 * arguments go in as Parcelable or Serializable depending on which interface their type
 * implements, checking Parcelable first, while String and Boolean values are written directly.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and serves only to hold the
 * companion factories.
 */
class AddAddressUserFragmentDirections private constructor() {
    private data class ActionChangeAddressFragmentToSearchCitiesFragment(
        val city: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_changeAddressFragment_to_searchCitiesFragment

        /**
         * When CityDom is Parcelable or Serializable, a null city still writes the "city" key with
         * a null value rather than leaving it out.
         */
        override val arguments: Bundle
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
     * Here city is a String whose default is the literal "false", and a CityDom travels separately
     * under the key "orderCity".
     */
    private data class ActionChangeAddressFragmentToSearchAddressFragment(
        val city: String = "false",
        val address: SavedAddressesDom? = null,
        val isSafeOrderAddress: Boolean = true,
        val choosingForReturn: Boolean = false,
        val orderCity: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_changeAddressFragment_to_searchAddressFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The String and both Booleans are written unconditionally, so the receiver always
                // finds these keys. A call with all defaults gives city "false",
                // isSafeOrderAddress true and choosingForReturn false.
                result.putString("city", this.city)
                if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                result.putBoolean("isSafeOrderAddress", this.isSafeOrderAddress)
                result.putBoolean("choosingForReturn", this.choosingForReturn)
                // Applies the same Parcelable-first check used for address, this time to
                // orderCity.
                if (Parcelable::class.java.isAssignableFrom(
                        CityDom::class.java)) {
                    result.putParcelable("orderCity", this.orderCity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
                    result.putSerializable("orderCity", this.orderCity as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionChangeAddressFragmentToSearchCitiesFragment(city: CityDom? = null): NavDirections =
            ActionChangeAddressFragmentToSearchCitiesFragment(city)

        /**
         * Parameters and defaults mirror the data class, so calling with no arguments produces the
         * all-default Bundle described above.
         */
        fun actionChangeAddressFragmentToSearchAddressFragment(
            city: String = "false",
            address: SavedAddressesDom? = null,
            isSafeOrderAddress: Boolean = true,
            choosingForReturn: Boolean = false,
            orderCity: CityDom? = null
        ): NavDirections =
            ActionChangeAddressFragmentToSearchAddressFragment(city, address, isSafeOrderAddress, choosingForReturn, orderCity)

        /**
         * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle.
         */
        fun actionExit(): NavDirections = ActionOnlyNavDirections(R.id.action_exit)
    }
}
