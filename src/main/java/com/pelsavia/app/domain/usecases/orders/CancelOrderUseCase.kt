/*
 * Cancels an order through the catalog repository and turns the repository's reply into an
 * OrderDom with OrderMapper, as the retrieveData step of a FlowResultWithParamsUseCase keyed by a
 * map of strings to integers.
 */
package com.pelsavia.app.domain.usecases.orders

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.OrderMapper
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalStdlibApi
@ExperimentalCoroutinesApi
@FlowPreview
@ExperimentalUnsignedTypes
class CancelOrderUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val orderMapper: OrderMapper
): FlowResultWithParamsUseCase<Map<String, Int>, OrderDom>() {
    /**
     * The params map goes to cancelOrder unchanged; its keys and values are not checked here.
     */
    override suspend fun retrieveData(params: Map<String, Int>) = orderMapper.map(
        catalogRepo.cancelOrder(params)
    )
}
