/*
 * Describes one product size option that Android can pass between components as a Parcel, along
 * with its size values, height variants and info blocks. The outer writeToParcel writes its fields
 * in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. Each
 * nested list is written as an int count followed by its elements, using the nested type's own
 * writeToParcel and CREATOR. Companion factories build placeholder entries marked by sentinel ids,
 * which isAllItem and isShowAllItem detect. The mutable fields (id, checked, productCode,
 * heightValues) let callers change selection state in place.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable

data class ProductSizeDom(
    var id: String,
    val sizeValues: List<SizeValueDom>,
    val outOfStock: Boolean = true,
    var checked: Boolean = false,
    var productCode: String = "",
    var heightValues: List<HeightValueDom>,
    val insole: String? = "",
    val count: Int,
    val disable: Boolean,
    val offline: Boolean,
    val online: Boolean,
    val availableToOrder: Boolean,
    val badgeIcon: String? = null,
    val blocks: List<BlockDom> = emptyList()
) : Parcelable {

    companion object {
        /**
         * Sentinel ids for placeholder entries; isShowAllItem and isAllItem compare against these
         * exact strings.
         */
        private const val ID_SHOW_ALL = "-2"
        private const val ID_ALL = "-1"
        const val RETAIL_SHOP_TYPE = "retail_shop"
        const val ONLINE_PAYMENT_TYPE = "online_payment"

        /**
         * Builds an entry with the same sentinel id as getAll(), so isAllItem() is true for both;
         * the only difference is that this one starts unchecked. count is -1 and every
         * availability flag is false.
         */
        fun empty(): ProductSizeDom = ProductSizeDom(ID_ALL, emptyList(),
            outOfStock = false,
            checked = false,
            productCode = "",
            heightValues =emptyList(),
            insole = "",
            count = -1,
            disable = false,
            offline = false,
            online = false,
            availableToOrder = false
        )

        fun getAll(): ProductSizeDom = ProductSizeDom(ID_ALL, emptyList(),
            outOfStock = false,
            checked = true,
            productCode = "",
            heightValues =emptyList(),
            insole = "",
            count = -1,
            disable = false,
            offline = false,
            online = false,
            availableToOrder = false
        )

        /**
         * Builds the "show other" placeholder, recognised by isShowAllItem(); like the other
         * factories it has empty lists and count -1.
         */
        fun getShowOtherItems(): ProductSizeDom = ProductSizeDom(ID_SHOW_ALL, emptyList(),
            outOfStock = false,
            checked = false,
            productCode = "",
            heightValues =emptyList(),
            insole = "",
            count = -1,
            disable = false,
            offline = false,
            online = false,
            availableToOrder = false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSizeDom> {
            // Reads must follow writeToParcel exactly: id, sizeValues, outOfStock, checked,
            // productCode, heightValues, insole, count, disable, offline, online,
            // availableToOrder, badgeIcon, blocks. For example, with two size values the parcel
            // holds the id, the int 2 and then six strings before the outOfStock int.
            override fun createFromParcel(source: Parcel): ProductSizeDom {
                // The non-null assertion throws if the parcel holds a null string here;
                // writeToParcel always writes the non-null id in this slot.
                val id = source.readString()!!
                val sizeCount = source.readInt()
                val sizeValues = ArrayList<SizeValueDom>(sizeCount)
                // Elements are read with the nested CREATOR directly, because writeToParcel writes
                // each element's fields with no class name in front.
                repeat(sizeCount) { sizeValues.add(SizeValueDom.CREATOR.createFromParcel(source)) }
                val outOfStock = source.readInt() != 0
                val checked = source.readInt() != 0
                val productCode = source.readString()!!
                val heightCount = source.readInt()
                val heightValues = ArrayList<HeightValueDom>(heightCount)
                repeat(heightCount) { heightValues.add(HeightValueDom.CREATOR.createFromParcel(source)) }
                // insole and badgeIcon are nullable, so they are read without an assertion and a
                // written null comes back as null.
                val insole = source.readString()
                val count = source.readInt()
                val disable = source.readInt() != 0
                val offline = source.readInt() != 0
                val online = source.readInt() != 0
                val availableToOrder = source.readInt() != 0
                val badgeIcon = source.readString()
                val blockCount = source.readInt()
                val blocks = ArrayList<BlockDom>(blockCount)
                repeat(blockCount) { blocks.add(BlockDom.CREATOR.createFromParcel(source)) }
                return ProductSizeDom(
                    id, sizeValues, outOfStock, checked, productCode, heightValues, insole, count,
                    disable, offline, online, availableToOrder, badgeIcon, blocks
                )
            }

            override fun newArray(size: Int): Array<ProductSizeDom?> {
                return arrayOfNulls(size)
            }
        }

        const val PROD = "prod"
        const val RU = "ru"
        const val DEFAULT = "default"
    }

    fun isAllItem(): Boolean {
        return id == ID_ALL
    }
    fun isShowAllItem(): Boolean {
        return id == ID_SHOW_ALL
    }

    data class SizeValueDom(
        val type: String,
        val value: String,
        val country: String
    ): Parcelable {

        /**
         * Writes type, value and country in that order; createFromParcel reads three strings in
         * the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(value)
            dest.writeString(country)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SizeValueDom> {
                override fun createFromParcel(source: Parcel): SizeValueDom {
                    // Each readString is asserted non-null, so a parcel with a null in any of the
                    // three slots throws here.
                    return SizeValueDom(source.readString()!!, source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<SizeValueDom?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    data class HeightValueDom(
        val id: String,
        val sizeValues: List<SizeValueDom>,
        val outOfStock: Boolean,
        val productCode: String,
        var checked: Boolean = false
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here differs from the outer class: checked is written after productCode.
         * The CREATOR below mirrors this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(sizeValues.size)
            sizeValues.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(if (outOfStock) 1 else 0)
            dest.writeString(productCode)
            dest.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HeightValueDom> {
                override fun createFromParcel(source: Parcel): HeightValueDom {
                    val id = source.readString()!!
                    val sizeCount = source.readInt()
                    val sizeValues = ArrayList<SizeValueDom>(sizeCount)
                    // The nested size list uses the same count-then-elements layout as the outer
                    // class.
                    repeat(sizeCount) { sizeValues.add(SizeValueDom.CREATOR.createFromParcel(source)) }
                    val outOfStock = source.readInt() != 0
                    val productCode = source.readString()!!
                    val checked = source.readInt() != 0
                    return HeightValueDom(id, sizeValues, outOfStock, productCode, checked)
                }

                override fun newArray(size: Int): Array<HeightValueDom?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Every field is nullable, so nulls round-trip through the parcel without assertions.
     */
    data class BlockDom(val type: String?,
                        val title: String?,
                        val message: String?,
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(title)
            dest.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlockDom> = object : Parcelable.Creator<BlockDom> {
                override fun createFromParcel(parcel: Parcel): BlockDom {
                    return BlockDom(
                        type = parcel.readString(),
                        title = parcel.readString(),
                        message = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<BlockDom?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The body runs inside with(dest), so the bare write calls go to dest; the trailing Unit gives
     * the expression body the Unit return that writeToParcel needs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(sizeValues.size)
        sizeValues.forEach { it.writeToParcel(dest, flags) }
        writeInt((if (outOfStock) 1 else 0))
        // checked is written before productCode here; createFromParcel reads them in this same
        // order.
        writeInt((if (checked) 1 else 0))
        writeString(productCode)
        writeInt(heightValues.size)
        heightValues.forEach { it.writeToParcel(dest, flags) }
        writeString(insole)
        writeInt(count)
        writeInt((if (disable) 1 else 0))
        writeInt((if (offline) 1 else 0))
        writeInt((if (online) 1 else 0))
        writeInt((if (availableToOrder) 1 else 0))
        writeString(badgeIcon)
        // Written last, so blocks must also be read last; an entry made by a factory writes a
        // count of 0 and no elements.
        writeInt(blocks.size)
        blocks.forEach {
            it.writeToParcel(dest, flags)
        }
        Unit
    }
}
