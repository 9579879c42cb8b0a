/*
 * Turns the geolocation address lookup into a flow that emits one Result of SavedAddressesDom: on
 * success the response goes through AuthorizationMapper.mapSavedAddress, otherwise the
 * repository's error is rewrapped as a Failure.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.repositories.cities.ICitiesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadAddressByUserLocationUseCase @Inject constructor
    (private val citiesRepo: ICitiesRepository,
     private val authorizationMapper: AuthorizationMapper) {
    // The flow is cold, so the repository is queried again on each collection, and nothing runs
    // until a collector subscribes.
    operator fun invoke() : Flow<Result<SavedAddressesDom>> = flow {
        val result = citiesRepo.loadAddressByGeolocation()
        if (result.isSuccess())
            // A null response throws from !!, and that error reaches the collector rather than
            // becoming a Failure.
            emit(Result.Success.Value(
                authorizationMapper.mapSavedAddress(result.asSuccess().value.response!!)))
        else
            emit(Result.Failure.Error(result.asFailure().error))
    }
}
