/*
 * Holds one store or pickup point offered for a sized product and moves it across Android Parcels.
 * writeToParcel writes every field in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order. Adding, removing or reordering a field therefore needs the same
 * change on both sides. Booleans travel as 0/1 ints and the optional distance as a presence flag
 * followed by its value. Lists of nested objects go as a count followed by each element written
 * through its own writeToParcel.
 */
package com.pelsavia.app.models.size_product

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.map.LocationDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom.Metro
import com.pelsavia.app.models.size_product.AvailableCitesMapDom.StoreFilterDom

/**
 * distanceInMeters and checked are var, so they can change after construction and are written as
 * they stand at parcelling time.
 */
data class AvailableStoreDom(
    val id: String,
    val shopCode: String,
    val name: String,
    val code: String,
    val isStore: Boolean,
    val storageTime: String,
    val deliveryTime: String,
    val address: String,
    val description: String,
    val openingHours: String,
    val directions: String,
    val mapImages: List<String>,
    val phoneNumbers: List<String>,
    val listServices: String,
    val metros: List<Metro>,
    val location: LocationDom,
    val selectedIco: String,
    val defaultIco: String,
    var distanceInMeters: Int? = null,
    val filters: List<StoreFilterDom>,
    val deliveryServiceId: String,
    var checked: Boolean = false,
    val offer: Int,
    val hasFittingRoom: Boolean = true,
    val hasPaymentUponReceipt: Boolean = true,
    val isFromCart: Boolean = false
) : Parcelable {

    class Creator : Parcelable.Creator<AvailableStoreDom> {
        /**
         * Every string read uses !!, so a null string in the parcel throws, and each read must
         * line up with its matching write in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AvailableStoreDom = AvailableStoreDom(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            MutableList(parcel.readInt()) { Metro.CREATOR.createFromParcel(parcel) },
            LocationDom.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            MutableList(parcel.readInt()) { StoreFilterDom.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AvailableStoreDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableStoreDom> = Creator()
    }

    // Instances never compare equal, not even to themselves.
    override fun equals(other: Any?): Boolean {
        return false
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(shopCode)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(if (isStore) 1 else 0)
        parcel.writeString(storageTime)
        parcel.writeString(deliveryTime)
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeString(openingHours)
        parcel.writeString(directions)
        parcel.writeStringList(mapImages)
        parcel.writeStringList(phoneNumbers)
        parcel.writeString(listServices)
        // The count goes first so the reader knows how many Metro entries to rebuild with
        // MutableList(size).
        parcel.writeInt(metros.size)
        metros.forEach {
            it.writeToParcel(parcel, flags)
        }
        location.writeToParcel(parcel, flags)
        parcel.writeString(selectedIco)
        parcel.writeString(defaultIco)
        // Example: a distance of 350 writes 1 then 350, while null writes only 0 and the reader
        // skips the second int.
        distanceInMeters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(filters.size)
        filters.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(deliveryServiceId)
        parcel.writeInt(if (checked) 1 else 0)
        // offer is not nullable, so it goes as a plain int with no presence flag, unlike
        // distanceInMeters.
        parcel.writeInt(offer)
        parcel.writeInt(if (hasFittingRoom) 1 else 0)
        parcel.writeInt(if (hasPaymentUponReceipt) 1 else 0)
        parcel.writeInt(if (isFromCart) 1 else 0)
    }
}
