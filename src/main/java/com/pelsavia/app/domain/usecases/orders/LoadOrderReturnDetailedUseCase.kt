/*
 * Fetches one order return by its String id from the catalog repository and converts the response
 * into a Result of OrderReturnDom through OrderReturnResultMapper.
 */
package com.pelsavia.app.domain.usecases.orders

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.OrderReturnResultMapper
import com.pelsavia.app.models.order_return.OrderReturnDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadOrderReturnDetailedUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val orderReturnDetailedResultMapper: OrderReturnResultMapper
) : FlowResultWithParamsUseCase<String, OrderReturnDom>() {

    /**
     * The response is read first and then mapped. Neither step checks the id or catches
     * exceptions, so whatever the repository returns, success or failure, is what the mapper
     * receives.
     */
    override suspend fun retrieveData(params: String): Result<OrderReturnDom> {
        val responseResult = catalogRepo.getOrderReturnDetailed(params)
        return orderReturnDetailedResultMapper.map(responseResult)
    }
}
