/*
 * Loads a list of order returns for an Int parameter from the catalog repository and maps the
 * response into a Result of List of OrderReturnLightDom.
 */
package com.pelsavia.app.domain.usecases.orders

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.OrderReturnLightListResultMapper
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadOrderReturnsUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val orderReturnsMapper: OrderReturnLightListResultMapper
) : FlowResultWithParamsUseCase<Int, List<OrderReturnLightDom>>() {
    /**
     * The Int is passed through untouched. The mapper receives the whole response, so an empty
     * list or a failure comes from its handling.
     */
    override suspend fun retrieveData(params: Int): Result<List<OrderReturnLightDom>> {
        val returns = catalogRepo.getOrderReturns(params)
        return orderReturnsMapper.map(returns)
    }
}
