/*
 * Converts a delivery options response into domain delivery offers and pickup offers. Each list is
 * mapped element by element, and a null response or a null list gives an empty list.
 */
package com.pelsavia.app.mappers.cities

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cities.DeliveryOfferDom
import com.pelsavia.app.models.cities.DeliveryOptionsDom
import com.pelsavia.app.models.cities.PickupOfferDom
import com.pelsavia.app.models.cities.PickupStoreDom
import com.pelsavia.app.remote.models.responses.cities.DeliveryOptionsResponse

import javax.inject.Inject

class DeliveryOptionsMapper @Inject constructor() :
    ResultMapper<DeliveryOptionsResponse, DeliveryOptionsDom>() {

    override fun mapSuccessResult(src: DeliveryOptionsResponse?): DeliveryOptionsDom =
        DeliveryOptionsDom(
            deliveryOffers = src?.deliveryOffers?.map { item ->
                DeliveryOfferDom(
                    name = item.name,
                    identifier = item.identifier,
                    priceFrom = item.priceFrom ?: 0,
                    nearestDeliveryDate = item.nearestDeliveryDate ?: "",
                    freeDeliveryFrom = item.freeDeliveryFrom ?: 0
                )
            } ?: emptyList(),

            pickupOffers = src?.pickupOffers?.map { item ->
                PickupOfferDom(
                    deliveryServiceId = item.deliveryServiceId,
                    store = PickupStoreDom(id = item.store?.id ?: "", code = item.store?.code ?: "")
                )
            } ?: emptyList()
        )
}
