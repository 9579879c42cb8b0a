/*
 * Fetches delivery options for a chosen city and, optionally, a saved address. The city and
 * address are mapped into a DeliveryOptionsRequest, which is sent through the cities repository,
 * and the reply is mapped to DeliveryOptionsDom.
 */
package com.pelsavia.app.domain.usecases.other

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.DeliveryOptionsMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.cities.DeliveryOptionsDom
import com.pelsavia.app.remote.models.requests.cities.DeliveryOptionsRequest
import com.pelsavia.app.repositories.cities.ICitiesRepository
import javax.inject.Inject

/**
 * The field named userRepo holds the cities repository, not a user repository.
 */
class DeliveryOptionsUseCase @Inject constructor(
    private val userRepo: ICitiesRepository,
    private val mapper: DeliveryOptionsMapper,
    private val cityMapper: CityItemMapper,
    private val addressMapper: InfoCartOrderMapper,
) : FlowResultWithParamsUseCase<Pair<CityDom, SavedAddressesDom?>, DeliveryOptionsDom>() {

    /**
     * params.first is the city and is always mapped, while params.second is a saved address that
     * may be null. The mappers run in order: city and address build the request, then the response
     * mapper turns the repository's Result into the returned one.
     */
    override suspend fun retrieveData(params: Pair<CityDom, SavedAddressesDom?>): Result<DeliveryOptionsDom> =
        mapper.map(
            userRepo.getDeliveryOptions(
                address = DeliveryOptionsRequest(
                    city = cityMapper.map(params.first),
                    address = params.second?.run {
                        // With no saved address the run block is skipped, address stays
                        // null, and only the city id is sent.
                        addressMapper.mapAddress(this)
                    }
                )
            )
        )

}
