/*
 * Holds a full cart snapshot and carries it through an Android Parcel by hand. The secondary
 * constructor must read values in exactly the sequence writeToParcel writes them, and each list is
 * preceded by its size, so the two sides must change together. hasBonusCard treats a card as
 * present only when its number is non-empty.
 */
package com.pelsavia.app.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.block.FavoriteBlockDom
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.error.DetailsError
import com.pelsavia.app.models.products.PriceDom
import com.pelsavia.app.models.products.ProductLightDom
import kotlinx.parcelize.parcelableCreator

data class CartDom(
    val id: Int,
    val products: MutableList<ProductLightDom>,
    val bonusCard: BonusCardDom,
    val price: PriceDom,
    var activePromoCode: String,
    val deliveryInfo: String,
    val promo: List<PromoDom>,
    val block: List<FavoriteBlockDom>,
    var details: List<DetailsError>? = null,
    var messages: MutableList<CartMessageDom>,
    var promocode: PromoMessageAndStatusDom
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<ProductLightDom>().apply {
            // The size written just before the list sets how many products are read, so a stored 2
            // reads exactly two ProductLightDom entries.
            repeat(parcel.readInt()) {
                add(ProductLightDom.CREATOR.createFromParcel(parcel))
            }
        },
        BonusCardDom.createFromParcel(parcel),
        PriceDom.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<PromoDom>().apply {
            repeat(parcel.readInt()) {
                add(PromoDom.createFromParcel(parcel))
            }
        },
        ArrayList<FavoriteBlockDom>().apply {
            repeat(parcel.readInt()) {
                // Blocks are written with writeParcelable, which records the class, so they are
                // read back with readParcelable and a class loader instead of a creator called
                // directly.
                add(parcel.readParcelable<FavoriteBlockDom>(CartDom::class.java.classLoader)!!)
            }
        },
        parcel.let { parcel ->
            // 0 marks a null list, otherwise the size follows
            val size = parcel.readInt()
            if (size == 0) null
            else ArrayList<DetailsError>().apply {
                // The first int is only a presence flag, and writeToParcel writes 1 for it, so
                // this second read gets the real count. A non-null empty list is written as 1 then
                // 0 and comes back as an empty list, not null.
                repeat(parcel.readInt()) {
                    add(DetailsError.createFromParcel(parcel))
                }
            }
        },
        ArrayList<CartMessageDom>().apply {
            repeat(parcel.readInt()) {
                // parcelableCreator supplies the kotlinx.parcelize creator for CartMessageDom,
                // which pairs with it.writeToParcel on the write side.
                add(parcelableCreator<CartMessageDom>().createFromParcel(parcel))
            }
        },
        PromoMessageAndStatusDom.createFromParcel(parcel),
    ) {
    }

    fun hasBonusCard() = bonusCard.number.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        bonusCard.writeToParcel(parcel, flags)
        price.writeToParcel(parcel, flags)
        parcel.writeString(activePromoCode)
        parcel.writeString(deliveryInfo)
        parcel.writeInt(promo.size)
        promo.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(block.size)
        block.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Writes the presence flag that the constructor reads first, followed by size and items
        // only when details is set.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details!!.size)
            details!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
        promocode.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion under the name CREATOR to rebuild carts and arrays of carts
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CartDom> {
        override fun createFromParcel(parcel: Parcel): CartDom {
            return CartDom(parcel)
        }

        override fun newArray(size: Int): Array<CartDom?> {
            return arrayOfNulls(size)
        }
    }
}
