/*
 * Loads the order history with no input: the catalog repository's response goes straight into
 * OrderLightMapper, which yields the list of OrderLightDom.
 */
package com.pelsavia.app.domain.usecases.orders

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.order.OrderLightMapper
import com.pelsavia.app.models.order.OrderLightDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadOrderHistoryUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val orderLightMapper: OrderLightMapper
) : FlowResultUseCase<List<OrderLightDom>>() {

    /**
     * The return type is inferred from OrderLightMapper.map, so changing that mapper's signature
     * changes this override's type.
     */
    override suspend fun retrieveData() =
        orderLightMapper.map(catalogRepo.getOrderHistory())
}
