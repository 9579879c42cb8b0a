/*
 * Runs a city search for one query string against the cities repository and converts the response
 * into a Result list of domain cities with the shared city-list mapper.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.cities.CitiesListMapper
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.repositories.cities.ICitiesRepository

import javax.inject.Inject

class SearchCitiesUseCase @Inject constructor(
    private val citiesRepo: ICitiesRepository,
    private val citiesListMapper: CitiesListMapper
) : FlowResultWithParamsUseCase<String, List<CityDom>>() {

    /**
     * The query string reaches the repository as given.
     */
    override suspend fun retrieveData(params: String): Result<List<CityDom>> =
        citiesListMapper.map(citiesRepo.searchCities(params))

}
