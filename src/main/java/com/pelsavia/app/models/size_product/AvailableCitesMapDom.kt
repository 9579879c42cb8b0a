/*
 * Carries store and city availability for a map view, plus an optional location to zoom to, across
 * Android Parcel boundaries. Writing stores each list as a count followed by its elements, then a
 * 0/1 flag, and then the location only when the flag is 1. The Parcel constructor reads the fields
 * back in exactly that order, so any change to one side must be mirrored in the other. Each nested
 * type writes and reads its own fields in a fixed order, and the outer class hands list items to
 * the element types.
 */
package com.pelsavia.app.models.size_product

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.map.LocationDom

class AvailableCitesMapDom(
    val availableAt: List<AvailableStoreDom>,
    val availableInCities: List<AvailableCitesDom>,
    var zoomCityDom: LocationDom? = null
) : Parcelable {
    /**
     * For two stores, one city and no zoom city, the parcel holds 2, store, store, 1, city, 0, and
     * this constructor consumes those values in that sequence.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<AvailableStoreDom>().apply {
            // The count is read first, and a count of zero gives an empty list because repeat runs
            // no iterations.
            repeat(parcel.readInt()) {
                // Each element's creator must consume exactly what its writeToParcel wrote, or
                // every later field is read from the wrong offset.
                add(AvailableStoreDom.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<AvailableCitesDom>().apply {
            repeat(parcel.readInt()) {
                add(AvailableCitesDom.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else LocationDom.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableAt.size)
        availableAt.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(availableInCities.size)
        availableInCities.forEach { it.writeToParcel(parcel, flags) }
        // Presence flag: 0 when there is no zoom city, 1 followed by the location otherwise
        val zoomCityDom = zoomCityDom
        if (zoomCityDom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zoomCityDom.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field that the Android framework looks up
     * to rebuild instances, and newArray supports creating typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<AvailableCitesMapDom> {
        override fun createFromParcel(parcel: Parcel): AvailableCitesMapDom {
            return AvailableCitesMapDom(parcel)
        }

        override fun newArray(size: Int): Array<AvailableCitesMapDom?> {
            return arrayOfNulls(size)
        }
    }

    data class AvailableCitesDom(
        val id: String,
        val name: String,
        val region: String,
        val location: LocationDom
    ) : Parcelable {
        /**
         * Each readString()!! throws if a null string sits at that position, but writeToParcel
         * writes only non-null properties, so a matching round trip passes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            LocationDom.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(region)
            location.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AvailableCitesDom> {
            override fun createFromParcel(parcel: Parcel): AvailableCitesDom {
                return AvailableCitesDom(parcel)
            }

            override fun newArray(size: Int): Array<AvailableCitesDom?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class StoreFilterDom(
        val id: String,
        val multipleSelectionValues: MutableList<FilterValueDom>,
        val title: String,
        var checked: Boolean = false
    ) : Parcelable {
        /**
         * The filter-value list is stored between id and title with its count first, so reading
         * must follow the same order of id, count, values, title and flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<FilterValueDom>().apply {
                repeat(parcel.readInt()) {
                    add(FilterValueDom.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(multipleSelectionValues.size)
            multipleSelectionValues.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(title)
            parcel.writeInt(if (checked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StoreFilterDom> {
            override fun createFromParcel(parcel: Parcel): StoreFilterDom {
                return StoreFilterDom(parcel)
            }

            override fun newArray(size: Int): Array<StoreFilterDom?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Metro(
        val name: String,
        val icon: String,
        val icon_hex: String
    ) : Parcelable {
        /**
         * The three strings are read in declaration order, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(icon_hex)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Metro> {
            override fun createFromParcel(parcel: Parcel): Metro {
                return Metro(parcel)
            }

            override fun newArray(size: Int): Array<Metro?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ServicesDom(
        val name: String,
        val id: Int,
    ) : Parcelable {
        /**
         * Name is read before id because writeToParcel writes them in that order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServicesDom> {
            override fun createFromParcel(parcel: Parcel): ServicesDom {
                return ServicesDom(parcel)
            }

            override fun newArray(size: Int): Array<ServicesDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
