/*
 * Holds one delivery service offer in read-only properties: name, identifier, two integer amounts,
 * nearest date, date slots, condition strings, min/max dates and exact-date flag.
 */
package com.pelsavia.app.models.order

data class DeliveryServiceOfferDom(
    val name: String,
    val identifier: String,
    val priceFrom: Int,
    val freeDeliveryFrom: Int,
    val nearestDeliveryDate: String,

    val dateSlots: List<DateSlotsDom>,
    val deliveryServiceConditions: List<String>,

    val minDate : String,
    val maxDate : String,

    val isExactDate : Boolean
)
