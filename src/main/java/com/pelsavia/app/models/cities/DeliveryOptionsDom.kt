/*
 * Parcelable pair of delivery and pickup offer lists. @Parcelize requires PickupOfferDom to be
 * Parcelable as well.
 */
package com.pelsavia.app.models.cities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryOptionsDom(
        val deliveryOffers: List<DeliveryOfferDom>,
        val pickupOffers: List<PickupOfferDom>
) : Parcelable
