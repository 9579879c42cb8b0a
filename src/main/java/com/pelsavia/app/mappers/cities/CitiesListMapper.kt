/*
 * Maps a city list response to domain cities by passing each element through CityItemMapper. A
 * null list gives an empty list, and element order is kept.
 */
package com.pelsavia.app.mappers.cities

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse

import javax.inject.Inject

class CitiesListMapper @Inject constructor(
    private val cityItemMapper: CityItemMapper
) : ResultMapper<List<CityItemResponse>, List<CityDom>>() {

    override fun mapSuccessResult(src: List<CityItemResponse>?): List<CityDom> =
        (src ?: emptyList()).map { cityItemMapper.map(it) }
}
