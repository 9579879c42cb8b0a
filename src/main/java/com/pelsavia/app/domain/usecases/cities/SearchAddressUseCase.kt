/*
 * Searches saved-format addresses by handing the two strings of the parameter pair to the
 * repository's address search and turning its answer into a Result list through the address
 * mapper.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.cities.AddressMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.repositories.cities.ICitiesRepository

import javax.inject.Inject

class SearchAddressUseCase @Inject constructor(
    private val citiesRepo: ICitiesRepository,
    private val addressMapper: AddressMapper
) : FlowResultWithParamsUseCase<Pair<String, String>, List<SavedAddressesDom>>() {

    /**
     * The first string is the first search argument and the second string the second; order
     * matters.
     */
    override suspend fun retrieveData(params: Pair<String, String>): Result<List<SavedAddressesDom>> =
        addressMapper.map(citiesRepo.searchAddress(params.first, params.second))
}
