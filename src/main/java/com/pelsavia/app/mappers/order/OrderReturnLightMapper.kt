/*
 * Converts one return response into OrderReturnLightDom. It has no dependencies, and the list and
 * single-result mappers share it.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnLightResponse
import javax.inject.Inject

class OrderReturnLightMapper @Inject constructor() :
    Mapper<OrderReturnLightResponse?, OrderReturnLightDom> {

    /**
     * A null src gives id 0, empty strings for the number, order number, date, status, method and
     * track number, and hasPdf false.
     */
    override fun map(src: OrderReturnLightResponse?): OrderReturnLightDom = OrderReturnLightDom(
        id = src?.id ?: 0,
        returnNumber = src?.returnNumber ?: "",
        returnOrderNumber = src?.returnOrderNumber ?: "",
        creationDate = src?.creationDate ?: "",
        status = src?.status ?: "",
        returnMethod = src?.returnMethod ?: "",
        trackNumber = src?.trackNumber ?: "",
        hasPdf = src?.hasPdf ?: false
    )
}
