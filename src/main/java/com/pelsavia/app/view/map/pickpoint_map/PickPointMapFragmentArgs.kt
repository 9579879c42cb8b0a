/*
 * Holds the options for the pick-point map screen and converts them to and from a Bundle and a
 * SavedStateHandle, using the same string keys in both directions. toBundle and toSavedStateHandle
 * write every field. fromBundle and fromSavedStateHandle read each key back and use the
 * constructor defaults when a key is absent: false for the four flags, null for both code arrays
 * and the city, and true for showActionButton. The error flag is stored under "error_show" while
 * every other field uses its property name, so writers and readers must change key strings
 * together. How the city is stored depends on which serialization interface CityDom implements,
 * checked by reflection at run time.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.pelsavia.app.models.cities.CityDom

import java.io.Serializable

/**
 * As a data class with Array properties, equals and hashCode compare availableCodes and
 * currentCodes by reference, so two instances holding arrays with equal contents are not equal.
 */
data class PickPointMapFragmentArgs(
    val errorShow: Boolean = false,

    val loadStores : Boolean = false,

    val choosingForFilters : Boolean = false,

    val choosingForReturn : Boolean = false,

    val availableCodes : Array<String>? = null,

    val currentCodes : Array<String>? = null,

    val showActionButton : Boolean = true,

    val orderCity: CityDom? = null
) : NavArgs {

    /**
     * Every key written here must match the one read in fromBundle; a null code array is stored as
     * a present entry holding null, which fromBundle reads back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("error_show", this@PickPointMapFragmentArgs.errorShow)
        putBoolean("loadStores", this@PickPointMapFragmentArgs.loadStores)
        putBoolean("choosingForFilters", this@PickPointMapFragmentArgs.choosingForFilters)
        putBoolean("choosingForReturn", this@PickPointMapFragmentArgs.choosingForReturn)
        putStringArray("availableCodes", this@PickPointMapFragmentArgs.availableCodes)
        putStringArray("currentCodes", this@PickPointMapFragmentArgs.currentCodes)
        putBoolean("showActionButton", this@PickPointMapFragmentArgs.showActionButton)
        // CityDom is stored according to whichever serialization interface it implements
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
            putParcelable("orderCity", this@PickPointMapFragmentArgs.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
            // Reached only when CityDom is not Parcelable; if it implements neither interface, no
            // orderCity entry is written and fromBundle later yields null.
            putSerializable("orderCity", this@PickPointMapFragmentArgs.orderCity as Serializable?)
        }
    }
    /**
     * Mirrors toBundle with identical keys; null arrays and a null city are stored as
     * present-but-null entries, which fromSavedStateHandle accepts for these nullable fields.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("error_show", this@PickPointMapFragmentArgs.errorShow)
        set("loadStores", this@PickPointMapFragmentArgs.loadStores)
        set("choosingForFilters", this@PickPointMapFragmentArgs.choosingForFilters)
        set("choosingForReturn", this@PickPointMapFragmentArgs.choosingForReturn)
        set("availableCodes", this@PickPointMapFragmentArgs.availableCodes)
        set("currentCodes", this@PickPointMapFragmentArgs.currentCodes)
        set("showActionButton", this@PickPointMapFragmentArgs.showActionButton)
        // Same reflective choice as in toBundle; the cast changes only the static type, and the
        // stored object is the same instance.
        if (Parcelable::class.java.isAssignableFrom(CityDom::class.java)) {
            set("orderCity", this@PickPointMapFragmentArgs.orderCity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
            set("orderCity", this@PickPointMapFragmentArgs.orderCity as Serializable?)
        }
    }

    companion object {
        /**
         * Every key is optional, so an empty Bundle produces the same result as
         * PickPointMapFragmentArgs(), with showActionButton true and everything else false or
         * null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickPointMapFragmentArgs {
            // The class loader is set before any read so that a Parcelable CityDom can be
            // instantiated when the bundle contents are unparcelled.
            bundle.setClassLoader(PickPointMapFragmentArgs::class.java.classLoader)
            val __error_show : Boolean
            if (bundle.containsKey("error_show")) {
                // Bundle.getBoolean returns false, rather than throwing, if the stored value is
                // not a Boolean.
                __error_show = bundle.getBoolean("error_show")
            } else {
                __error_show = false
            }
            val __loadStores : Boolean
            if (bundle.containsKey("loadStores")) {
                __loadStores = bundle.getBoolean("loadStores")
            } else {
                __loadStores = false
            }
            val __choosingForFilters : Boolean
            if (bundle.containsKey("choosingForFilters")) {
                __choosingForFilters = bundle.getBoolean("choosingForFilters")
            } else {
                __choosingForFilters = false
            }
            val __choosingForReturn : Boolean
            if (bundle.containsKey("choosingForReturn")) {
                __choosingForReturn = bundle.getBoolean("choosingForReturn")
            } else {
                __choosingForReturn = false
            }
            val __availableCodes : Array<String>?
            if (bundle.containsKey("availableCodes")) {
                __availableCodes = bundle.getStringArray("availableCodes")
            } else {
                __availableCodes = null
            }
            val __currentCodes : Array<String>?
            if (bundle.containsKey("currentCodes")) {
                __currentCodes = bundle.getStringArray("currentCodes")
            } else {
                __currentCodes = null
            }
            val __showActionButton : Boolean
            if (bundle.containsKey("showActionButton")) {
                __showActionButton = bundle.getBoolean("showActionButton")
            } else {
                // showActionButton is the only flag whose absent value is true, matching its
                // constructor default.
                __showActionButton = true
            }
            val __orderCity : CityDom?
            if (bundle.containsKey("orderCity")) {
                // The interface check runs only when the key is present. If CityDom implements
                // neither interface, a present key throws UnsupportedOperationException, and a
                // value of another type fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
                    __orderCity = bundle.get("orderCity") as CityDom?
                } else {
                    throw  UnsupportedOperationException(CityDom::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __orderCity  = null
            }
            return PickPointMapFragmentArgs(__error_show, __loadStores, __choosingForFilters,
                __choosingForReturn, __availableCodes, __currentCodes, __showActionButton,
                __orderCity)
        }

        /**
         * Unlike fromBundle, a Boolean key that is present but holds null is rejected. For
         * example, a handle containing loadStores mapped to null throws IllegalArgumentException,
         * while a handle without loadStores gives false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickPointMapFragmentArgs {
            val __error_show : Boolean?
            if (savedStateHandle.contains("error_show")) {
                __error_show = savedStateHandle["error_show"]
                if (__error_show == null) {
                    throw IllegalArgumentException("Argument \"error_show\" of type boolean does not support null values")
                }
            } else {
                __error_show = false
            }
            val __loadStores : Boolean?
            if (savedStateHandle.contains("loadStores")) {
                __loadStores = savedStateHandle["loadStores"]
                if (__loadStores == null) {
                    throw IllegalArgumentException("Argument \"loadStores\" of type boolean does not support null values")
                }
            } else {
                __loadStores = false
            }
            val __choosingForFilters : Boolean?
            if (savedStateHandle.contains("choosingForFilters")) {
                __choosingForFilters = savedStateHandle["choosingForFilters"]
                if (__choosingForFilters == null) {
                    throw IllegalArgumentException("Argument \"choosingForFilters\" of type boolean does not support null values")
                }
            } else {
                __choosingForFilters = false
            }
            val __choosingForReturn : Boolean?
            if (savedStateHandle.contains("choosingForReturn")) {
                __choosingForReturn = savedStateHandle["choosingForReturn"]
                if (__choosingForReturn == null) {
                    throw IllegalArgumentException("Argument \"choosingForReturn\" of type boolean does not support null values")
                }
            } else {
                __choosingForReturn = false
            }
            val __availableCodes : Array<String>?
            if (savedStateHandle.contains("availableCodes")) {
                // The code arrays are nullable fields, so a present key holding null is accepted
                // here without the check the Boolean fields get.
                __availableCodes = savedStateHandle["availableCodes"]
            } else {
                __availableCodes = null
            }
            val __currentCodes : Array<String>?
            if (savedStateHandle.contains("currentCodes")) {
                __currentCodes = savedStateHandle["currentCodes"]
            } else {
                __currentCodes = null
            }
            val __showActionButton : Boolean?
            if (savedStateHandle.contains("showActionButton")) {
                __showActionButton = savedStateHandle["showActionButton"]
                if (__showActionButton == null) {
                    throw IllegalArgumentException("Argument \"showActionButton\" of type boolean does not support null values")
                }
            } else {
                __showActionButton = true
            }
            // Declared as a var with a null initializer so that the absent-key case needs no else
            // branch.
            var __orderCity : CityDom? = null
            if (savedStateHandle.contains("orderCity")) {
                if (Parcelable::class.java.isAssignableFrom(CityDom::class.java) ||
                    Serializable::class.java.isAssignableFrom(CityDom::class.java)) {
                    __orderCity = savedStateHandle.get<CityDom?>("orderCity")
                } else {
                    throw UnsupportedOperationException(CityDom::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // These !! assertions cannot fail: each Boolean was either checked for null above or
            // set to its default.
            return PickPointMapFragmentArgs(__error_show!!, __loadStores!!, __choosingForFilters!!,
                __choosingForReturn!!, __availableCodes, __currentCodes, __showActionButton!!,
                __orderCity)
        }
    }
}
