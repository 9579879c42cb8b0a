/*
 * Resolves a picked map position into a saved address by passing the coordinate pair to the cities
 * repository and converting the repository's answer with the location mapper into a Result of
 * SavedAddressesDom.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.cities.LocationSelectedMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.repositories.cities.ICitiesRepository

import javax.inject.Inject

class LoadLocationSelectedUseUseCase @Inject constructor(
    private val citiesRepo: ICitiesRepository,
    private val locationSelectedMapper: LocationSelectedMapper
) :
    FlowResultWithParamsUseCase<Pair<Double, Double>, SavedAddressesDom>() {

    /**
     * The pair's first value goes as the first argument and its second value as the second, so a
     * caller that swaps them queries a different position.
     */
    override suspend fun retrieveData(params: Pair<Double, Double>): Result<SavedAddressesDom> {
        return locationSelectedMapper.map(
            citiesRepo.loadAddressBySelectedPosition(
                params.first,
                params.second
            )
        )
    }

}
