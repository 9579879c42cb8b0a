/*
 * Builds the NavDirections for the actions that leave the change-address screen. Three private
 * data classes each pair a fixed action id with a Bundle that is built again from their fields
 * each time arguments is read. The exit action uses ActionOnlyNavDirections and carries no
 * arguments. Callers can only reach these through the companion factories, which return the
 * NavDirections interface, and the private constructor keeps the outer class from being
 * instantiated. Object arguments are written as Parcelable or Serializable depending on their
 * class; if a class implements neither, its key is simply left out and nothing is thrown.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.profile.ExitParamTitleDom
import java.io.Serializable

class ChangeAddressUserFragmentDirections private constructor() {
    private data class ActionChangeAddressFragmentToSearchCitiesFragment(
        val city: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_changeAddressFragment_to_searchCitiesFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null city still writes the "city" key, with a null value. If CityDom implemented
            // neither interface, the key would be absent instead.
            if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
                result.putParcelable("city", this.city as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
                result.putSerializable("city", this.city as Serializable?)
            }
            return result
        }
    }

    /**
     * The receiving destination must read exactly these five keys: city, address,
     * isSafeOrderAddress, choosingForReturn and orderCity.
     */
    private data class ActionChangeAddressFragmentToSearchAddressFragment(
        val city: String = "false",
        val address: SavedAddressesDom? = null,
        val isSafeOrderAddress: Boolean = true,
        val choosingForReturn: Boolean = false,
        val orderCity: CityDom? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_changeAddressFragment_to_searchAddressFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // city is always written, so the default string "false" reaches the receiver when no
            // value is given.
            result.putString("city", this.city)
            if (Parcelable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                result.putParcelable("address", this.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SavedAddressesDom::class.java)) {
                result.putSerializable("address", this.address as Serializable?)
            }
            // Both booleans are always written, with their defaults of true and false when the
            // caller omits them.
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

    private data class ActionChangeAddressFragmentToExitProfileUserDialog(
        val param: ExitParamTitleDom? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_changeAddressFragment_to_exitProfileUserDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            // The same type check decides how param is stored. Because the instance is not
            // checked, a null param is written as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
                result.putParcelable("param", this.param as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
                result.putSerializable("param", this.param as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * Returning the interface type keeps the private data class hidden, and data-class
         * equality makes two calls with the same city compare equal.
         */
        fun actionChangeAddressFragmentToSearchCitiesFragment(city: CityDom? = null): NavDirections
                = ActionChangeAddressFragmentToSearchCitiesFragment(city)

        /**
         * For example, calling this with only address = a gives a Bundle with city "false",
         * address a, isSafeOrderAddress true, choosingForReturn false and orderCity null.
         */
        fun actionChangeAddressFragmentToSearchAddressFragment(
            city: String = "false",
            address: SavedAddressesDom? = null,
            isSafeOrderAddress: Boolean = true,
            choosingForReturn: Boolean = false,
            orderCity: CityDom? = null
        ): NavDirections = ActionChangeAddressFragmentToSearchAddressFragment(city, address,
                isSafeOrderAddress, choosingForReturn, orderCity)

        /**
         * This produces an empty arguments Bundle, so the exit destination receives no values from
         * this screen.
         */
        fun actionExit(): NavDirections = ActionOnlyNavDirections(R.id.action_exit)

        /**
         * param defaults to null, which is passed through to the dialog as a null value under
         * "param".
         */
        fun actionChangeAddressFragmentToExitProfileUserDialog(param: ExitParamTitleDom? = null):
                NavDirections = ActionChangeAddressFragmentToExitProfileUserDialog(param)
    }
}
