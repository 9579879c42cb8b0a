/*
 * Builds display text lines from InfoCartOrderDom: delivery or pickup details, the customer's name
 * and contacts, and the payment type. Each method returns a new list whose order is the order of
 * the lines.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cart.InfoCartOrderDom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeliveryToViewMapper()  {
    fun deliveryMap(deliveryType: InfoCartOrderDom, timePeriodString: String): List<String> {
        return mutableListOf<String>().apply {
            // For courier delivery the lines are a fixed label, then the address as city, street
            // and house, then either the formatted date with the first time slot title or the
            // given timePeriodString.
            if (deliveryType.deliveryType == DeliveryType.DELIVERY) {
                add("Доставка курьером")
                add(deliveryType.deliveryData.address.city?.name+", "+deliveryType.deliveryData.address.street+" д."+deliveryType.deliveryData.address.houseNumber)
                if (deliveryType.deliveryData.isExactDate)
                {
                    try {
                        // The slot date is read as yyyy-MM-dd and written as dd.MM.yyyy. If
                        // parsing throws, no date line is added; a null parse result falls back to
                        // the current date.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                        val date = dateFormat.parse(deliveryType.deliveryData.dateSlots.date)
                        val dateString = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(date ?: Date())
                        add(dateString+", "+ deliveryType.deliveryData.dateSlots.timeSlots.getOrNull(0)?.title )
                    } catch (e: ParseException) {
                    }
                }
                else
                    add(timePeriodString)
            }
            else {
                // Any other delivery type is treated as pickup, giving a fixed label and the store
                // address as returned by toString.
                add("Самовывоз")
                add(deliveryType.pickupPoint.store.address.toString())
            }
        }
    }
    fun deliveryUser(infoCart: InfoCartOrderDom): List<String> {
        return mutableListOf<String>().apply {
            add(infoCart.surname + " " + infoCart.name)
            add(infoCart.phone)
            add(infoCart.email)
        }
    }
    fun deliveryPay(infoCart: InfoCartOrderDom): List<String> {
        return mutableListOf<String>().apply {
            add(infoCart.paymentType.name)
        }
    }
}
