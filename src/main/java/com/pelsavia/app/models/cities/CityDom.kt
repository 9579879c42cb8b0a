/*
 * Parcelable city record in which every field has a default, so CityDom() builds a placeholder
 * with id "0".
 */
package com.pelsavia.app.models.cities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Open and not a data class, so equality is by reference. Only name can change after construction.
 */
@Parcelize
open class CityDom(
        val id: String = "0",
        var name: String = "",
        val region: String = "",
        val location: LatLngDom = LatLngDom.empty(),
        val canPickup: Boolean = false,
        val canDeliver: Boolean = false,
        val street: String = ""
) : Parcelable
