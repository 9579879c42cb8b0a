/*
 * Holds an editable postal address (city, street, house and apartment parts, codes and optional id
 * strings) and turns it into display strings or a Parcel. Each format method builds its string by
 * appending only the non-empty parts, so empty fields are skipped. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.pelsavia.app.models.address

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.cities.CityDom

data class SavedAddressesDom(
    var city: CityDom? = null,
    var street: String = "",
    var houseNumber: String = "",
    var appartementNumber: String = "",
    var buildingNumber: String = "",
    var zipCode: String = "",
    var kladrId: String = "",
    var selected: Boolean = false,
    var cityFiasId: String? = "",
    var streetFiasId: String? = "",
    var houseFiasId: String? = ""
) : Parcelable {
    /**
     * Gives city then street, with ", " before and after the street. For example, city "X" and
     * street "Main" give "X, Main, ". With no city name the result starts with ", Main, ".
     */
    fun formatCityAndStreet(): String {
        val sb = StringBuilder()
        if (city?.name.isNullOrEmpty().not()) {
            sb.append(city?.name)
        }
        if (street.isNotEmpty()) {
            sb.append(", ")
            sb.append(street)
            sb.append(", ")
        }
        return sb.toString()
    }

    /**
     * The separator is added before house and apartment whether or not street was appended, so an
     * empty street with house "5" gives ", 5".
     */
    fun formatStreetWithoutCity(): String {
        val sb = StringBuilder()
        if (street.isNotEmpty()) {
            sb.append(street)
        }
        if (houseNumber.isNotEmpty()) {
            sb.append(", ")
            sb.append(houseNumber)
        }
        if (appartementNumber.isNotEmpty()) {
            sb.append(", ")
            sb.append(appartementNumber)
        }
        return sb.toString()
    }

    fun formatHouse(): String {
        val sb = StringBuilder()
        if (houseNumber.isNotEmpty()) {
            sb.append(houseNumber)
        }
        if (appartementNumber.isNotEmpty()) {
            sb.append(", ")
            sb.append(appartementNumber)
        }
        return sb.toString()
    }

    /**
     * Only true shows the city; null or false leave it out, and then no comma goes before the
     * street. With showCity false, street "Main", house "5" and apartment "2", the result is
     * "Main, 5, 2". buildingNumber and zipCode never appear.
     */
    fun showFormatAddress(showCity: Boolean? = true): String {
        val sb = StringBuilder()
        if (showCity == true) {
            if (city?.name.isNullOrEmpty().not()) {
                sb.append(city?.name)
            }
        }
        if (street.isNotEmpty()) {
            if (showCity == true) {
                sb.append(", ")
            }
            sb.append(street)
        }
        if (houseNumber.isNotEmpty()) {
            sb.append(", ")
            sb.append(houseNumber)
        }
        if (appartementNumber.isNotEmpty()) {
            sb.append(", ")
            sb.append(appartementNumber)
        }
        return sb.toString()
    }


    /**
     * Reads in the same order writeToParcel writes: city, six strings, the selected flag as an
     * int, then three nullable ids. The six non-null strings use !!, so a null read for any of
     * them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SavedAddressesDom::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(city, flags)
            writeString(street)
            writeString(houseNumber)
            writeString(appartementNumber)
            writeString(buildingNumber)
            writeString(zipCode)
            writeString(kladrId)
            // Parcel has no boolean write here, so selected is stored as 1 or 0 and read back as
            // true for any value other than 0.
            writeInt(if (selected) 1 else 0)
            writeString(cityFiasId)
            writeString(streetFiasId)
            writeString(houseFiasId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedAddressesDom> {
            override fun createFromParcel(parcel: Parcel) = SavedAddressesDom(parcel)

            override fun newArray(size: Int): Array<SavedAddressesDom?> = arrayOfNulls(size)
        }
    }
}
