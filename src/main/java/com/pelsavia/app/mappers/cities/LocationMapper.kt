/*
 * Converts coordinates between the response and domain forms, where the response's lon corresponds
 * to the domain's lng.
 */
package com.pelsavia.app.mappers.cities

import com.pelsavia.app.mappers.ReverseMapper
import com.pelsavia.app.models.cities.LatLngDom
import com.pelsavia.app.remote.models.responses.cities.LocationResponse

import javax.inject.Inject

class LocationMapper @Inject constructor() : ReverseMapper<LocationResponse?, LatLngDom> {

    /**
     * A null location gives LatLngDom.empty(). A present location with a missing lat or lon gets
     * 0.0 for that coordinate.
     */
    override fun map(src: LocationResponse?): LatLngDom =
        if (src == null) LatLngDom.empty()
        else LatLngDom(lat = src.lat ?: 0.0, lng = src.lon ?: 0.0)

    /**
     * A null domain location yields a response with both coordinates null.
     */
    fun map(src: LatLngDom?): LocationResponse =
        LocationResponse(lat = src?.lat, lon = src?.lng)

    override fun reverseMap(target: LatLngDom): LocationResponse =
        LocationResponse(lat = target.lat, lon = target.lng)
}
