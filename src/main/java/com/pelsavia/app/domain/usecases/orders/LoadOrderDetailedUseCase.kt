/*
 * Loads one order in detail: the String id goes to the catalog repository, and OrderMapper turns
 * its response into a Result holding OrderDom.
 */
package com.pelsavia.app.domain.usecases.orders

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.OrderMapper
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadOrderDetailedUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val orderMapper: OrderMapper
) : FlowResultWithParamsUseCase<String, OrderDom>() {

    /**
     * Hands the repository response to the mapper unchanged, so the result is only what the mapper
     * makes of it; an exception from either call is not caught here.
     */
    override suspend fun retrieveData(params: String): Result<OrderDom> =
        orderMapper.map(catalogRepo.getOrderDetailed(params))
}
