/*
 * Fetches one pickup point through the catalog repository using two string parameters. The mapped
 * Result may hold null for the point.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CartPickPointMapper
import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import javax.inject.Inject

/**
 * The Pair parameter carries two unnamed strings. Their meaning and order come only from
 * getPickPoint's signature.
 */
class GetPickPointUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val cartPickPointMapper: CartPickPointMapper
) : FlowResultWithParamsUseCase<Pair<String, String>, PickupPointDom?>() {

    /**
     * The first value is passed as the first argument and the second as the second, so swapping
     * them in a caller changes the query.
     */
    override suspend fun retrieveData(params: Pair<String, String>): Result<PickupPointDom?> =
        cartPickPointMapper.map(catalogRepo.getPickPoint(params.first, params.second))
}
