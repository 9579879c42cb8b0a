/*
 * Formats a store's distance for display.
 */
@file:JvmName("AvailableStoreDomKt")

package com.pelsavia.app.models.size_product

val AvailableStoreDom.formattedDistance: String
    get() = when {
        distanceInMeters == null -> ""
        // Under 1000 shows metres; otherwise shows whole kilometres by truncation, so 2500 gives 2
        // км.
        distanceInMeters!! < 1000 -> "${distanceInMeters} м"
        else -> "${distanceInMeters!!.div(1000)} км"
    }
