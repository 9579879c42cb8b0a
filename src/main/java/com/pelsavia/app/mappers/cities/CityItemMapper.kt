/*
 * Converts cities between the response and domain forms in both directions, with LocationMapper
 * handling coordinates. The nullable map overloads fill a default for each missing field, while
 * reverseMap copies a non-null domain city field by field.
 */
package com.pelsavia.app.mappers.cities

import com.pelsavia.app.mappers.ReverseMapper
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse

import javax.inject.Inject

class CityItemMapper @Inject constructor(
    private val locationMapper: LocationMapper
) : ReverseMapper<CityItemResponse?, CityDom> {

    /**
     * A missing id becomes "0", text fields become empty strings and flags become false. A null
     * location is handed to LocationMapper, which returns LatLngDom.empty().
     */
    override fun map(src: CityItemResponse?): CityDom =
        CityDom(
            id = src?.id ?: "0",
            name = src?.name ?: "",
            location = locationMapper.map(src?.location),
            canDeliver = src?.canDeliver ?: false,
            canPickup = src?.canPickup ?: false,
            region = src?.region ?: "",
            street = src?.street ?: ""
        )

    /**
     * Domain-to-response conversion that accepts null. A missing id falls back to the string "0L",
     * and the location goes through LocationMapper's nullable overload, which leaves lat and lon
     * null when there is no location.
     */
    fun map(src: CityDom?): CityItemResponse =
        CityItemResponse(
            id = src?.id ?: "0L",
            name = src?.name ?: "",
            location = locationMapper.map(src?.location),
            region = src?.region ?: "",
            street = src?.street ?: "",
            canDeliver = src?.canDeliver ?: false,
            canPickup = src?.canPickup ?: false
        )

    /**
     * Needs a non-null city and uses LocationMapper.reverseMap, so the fields are copied without
     * defaults.
     */
    override fun reverseMap(target: CityDom): CityItemResponse =
        CityItemResponse(
            id = target.id,
            name = target.name,
            location = locationMapper.reverseMap(target.location),
            region = target.region,
            street = target.street,
            canDeliver = target.canDeliver,
            canPickup = target.canPickup
        )
}
