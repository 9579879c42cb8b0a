/*
 * Resolves the user's city from geolocation as a flow of one CityDom Result: a successful reply
 * has its response mapped by CityItemMapper, and a failed one has its error rewrapped as a
 * Failure.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.repositories.cities.ICitiesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadCityByUserLocationUseCase @Inject constructor
    (private val citiesRepo: ICitiesRepository,
     private val cityItemMapper: CityItemMapper) {
    operator fun invoke() : Flow<Result<CityDom>> = flow {
        val result = citiesRepo.loadCityByGeolocation()
        if (result.isSuccess()){
            try {
                // response goes to the mapper as is, with no null check here; any exception from
                // mapping is caught below.
                val cityItem = result.asSuccess().value.response
                emit(Result.Success.Value(cityItemMapper.map(cityItem)))
            } catch (e: Exception) {
                // a failure while mapping or emitting the city ends the flow without a value
            }
        } else
            emit(Result.Failure.Error(result.asFailure().error))
    }
}
