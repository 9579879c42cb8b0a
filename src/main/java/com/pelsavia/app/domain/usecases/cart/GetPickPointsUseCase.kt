/*
 * Supplies the pickup point list: the catalog repository's reply passes through PickPointsMapper
 * into PickupPointDom values for the FlowResultUseCase base.
 */
package com.pelsavia.app.domain.usecases.cart

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.PickPointsMapper
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class GetPickPointsUseCase @Inject constructor(private val catalogRepo: ICatalogRepository,
                                               private val pickPointsMapper: PickPointsMapper) : FlowResultUseCase<List<com.pelsavia.app.models.cart.PickupPointDom>>() {

    /**
     * The repository call runs first, and the mapper's output is returned as the use case result.
     */
    override suspend fun retrieveData() = pickPointsMapper.map(catalogRepo.getPickPoints())
}
