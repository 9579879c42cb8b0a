/*
 * Loads the pickup point data for the map view from the catalog repository and maps it into a
 * Result of PickupPointForMapDom.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.PickPointForMapMapper
import com.pelsavia.app.models.cart.PickupPointForMapDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import javax.inject.Inject

class GetPickPointsForMapUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val pickPointMapper: PickPointForMapMapper
) : FlowResultUseCase<PickupPointForMapDom>() {

    /**
     * Takes no parameters, so every call requests the full map data set. Any filtering must happen
     * in the repository or later.
     */
    override suspend fun retrieveData(): Result<PickupPointForMapDom> =
        pickPointMapper.map(catalogRepo.getPickPointsForMap())
}
