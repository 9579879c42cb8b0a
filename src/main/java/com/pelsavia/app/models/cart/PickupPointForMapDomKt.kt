/*
 * Formats a point's distance: empty when it is unknown, meters below 1000, and otherwise whole
 * kilometers by integer division, so 1999 gives 1 км.
 */
@file:JvmName("PickupPointForMapDomKt")

package com.pelsavia.app.models.cart

val PickupPointDataDom.formattedDistance: String
    get() {
        return when {
            distanceInMeters == null -> ""
            distanceInMeters!! < 1000 -> "$distanceInMeters м"
            else -> "${distanceInMeters!! / 1000} км"
        }
    }
