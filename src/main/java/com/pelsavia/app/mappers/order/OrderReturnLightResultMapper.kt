/*
 * Wraps OrderReturnLightMapper for a single-return result, so single and list results use the same
 * field defaults.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnLightResponse
import javax.inject.Inject

class OrderReturnLightResultMapper @Inject constructor(
    private val returnLightMapper: OrderReturnLightMapper
) : ResultMapper<OrderReturnLightResponse, OrderReturnLightDom>() {

    /**
     * A null src is passed on unchanged, and the delegate returns a default-filled
     * OrderReturnLightDom.
     */
    override fun mapSuccessResult(src: OrderReturnLightResponse?): OrderReturnLightDom =
        returnLightMapper.map(src)
}
