/*
 * Loads the cities available from the cities repository and maps them to CityDom values through
 * CitiesListMapper, for the FlowResultUseCase base.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.cities.CitiesListMapper
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.repositories.cities.ICitiesRepository
import javax.inject.Inject

class LoadAvailableCitiesUseCase @Inject constructor
    (private val citiesRepo: ICitiesRepository,
     private val citiesListMapper: CitiesListMapper) :
        FlowResultUseCase<List<CityDom>>() {
    // The mapper receives the full repository Result.
    override suspend fun retrieveData() : Result<List<CityDom>> =
        citiesListMapper.map(citiesRepo.loadAvailableCities())
}
