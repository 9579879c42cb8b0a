/*
 * Fetches address suggestions by passing the two strings of the parameter pair to the repository's
 * suggestion call and mapping the response into a Result list of SavedAddressesDom with the
 * address mapper.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.cities.AddressMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.repositories.cities.ICitiesRepository

import javax.inject.Inject

class SuggestionsAddressUseCase @Inject constructor(
    private val citiesRepo: ICitiesRepository,
    private val addressMapper: AddressMapper
) :
    FlowResultWithParamsUseCase<Pair<String, String>, List<SavedAddressesDom>>() {

    /**
     * Shares the mapper and parameter shape with the address search, differing only in the
     * repository call.
     */
    override suspend fun retrieveData(params: Pair<String, String>): Result<List<SavedAddressesDom>> {
        return addressMapper.map(
            citiesRepo.suggestionsAddress(
                params.first,
                params.second
            )
        )
    }

}
