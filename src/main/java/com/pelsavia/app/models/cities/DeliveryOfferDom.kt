/*
 * Parcelable delivery offer with a name, an identifier, a starting price, the nearest date as
 * text, and a free-delivery threshold.
 */
package com.pelsavia.app.models.cities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryOfferDom(
        val name: String,
        val identifier: String,
        val priceFrom: Int,
        val nearestDeliveryDate: String,
        val freeDeliveryFrom: Int
) : Parcelable
