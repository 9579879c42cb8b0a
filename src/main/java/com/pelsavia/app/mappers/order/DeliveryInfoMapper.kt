/*
 * Maps a list of delivery service offers into domain offers, with the nested date slots and their
 * time slots handled by the dateSlopsMap and dateSlopMap helpers. The base class is typed Any?, so
 * the public override casts its input and forwards it to the typed overload. A null list at any
 * level becomes an empty list, and null scalars become empty strings, 0 or true.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order.DateSlotsDom
import com.pelsavia.app.models.order.DeliveryServiceOfferDom
import com.pelsavia.app.models.order.TimeSlotsDom
import com.pelsavia.app.remote.models.responses.order.DateSlots
import com.pelsavia.app.remote.models.responses.order.DeliveryServiceOfferResponse
import javax.inject.Inject

class DeliveryInfoMapper @Inject constructor() :
    ResultMapper<Any?, Any?>() {

    @Suppress("UNCHECKED_CAST")
    public override fun mapSuccessResult(src: Any?) : Any
    {
        // Overload resolution picks the List-typed mapSuccessResult here, not this override, so
        // there is no recursion; src must be a list of offers or null.
        return mapSuccessResult(src as List<DeliveryServiceOfferResponse>?)
    }

    protected fun mapSuccessResult(src: List<DeliveryServiceOfferResponse>?): List<DeliveryServiceOfferDom> {
            if (src == null) {
                return emptyList()
            }
        return  src.map {
            DeliveryServiceOfferDom(
                name = it.name ?: "",
                identifier = it.identifier ?: "",
                priceFrom = it.priceFrom ?: 0,
                freeDeliveryFrom = it.freeDeliveryFrom ?: 0,
                nearestDeliveryDate = it.nearestDeliveryDate ?: "",
                dateSlots = dateSlopsMap(it.dateSlots),
                deliveryServiceConditions = it.deliveryServiceConditions ?: emptyList(),
                minDate = it.minDate ?: "",
                maxDate = it.maxDate ?: "",
                isExactDate = it.isExactDate ?: true,
            )
        }
    }

    fun dateSlopMap(dateSlots: DateSlots? ) =
        DateSlotsDom(
            date = dateSlots?.date ?: "",
            timeSlots = dateSlots?.time_slots?.map {
                TimeSlotsDom(
                    it.value ?: "",
                    it.title ?: ""
                )
            } ?: listOf()
        )
    fun dateSlopsMap(dateSlots: List<DateSlots>?) = dateSlots?.map {
        dateSlopMap(it)
    } ?: listOf<DateSlotsDom>()
}
