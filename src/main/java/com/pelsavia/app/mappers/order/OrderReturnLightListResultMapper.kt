/*
 * Unwraps the returns list from a returns response and maps each entry through
 * OrderReturnLightMapper.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnsLightResponse
import javax.inject.Inject

class OrderReturnLightListResultMapper @Inject constructor(
    private val orderReturnMapper: OrderReturnLightMapper
) : ResultMapper<OrderReturnsLightResponse, List<OrderReturnLightDom>>() {

    override fun mapSuccessResult(src: OrderReturnsLightResponse?): List<OrderReturnLightDom> {
        // A null response or a null returns field gives an empty list rather than an error.
        return src?.returns?.map {
            orderReturnMapper.map(it)
        } ?: listOf()
    }
}
