/*
 * Maps a return PDF response to an OrderReturnPdfDom that holds only its url.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order_return.OrderReturnPdfDom
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnPdfResponse
import javax.inject.Inject

class OrderReturnPdfResultMapper @Inject constructor() :
    ResultMapper<OrderReturnPdfResponse, OrderReturnPdfDom>() {

    /**
     * A null response or a null url gives an empty url string.
     */
    override fun mapSuccessResult(src: OrderReturnPdfResponse?): OrderReturnPdfDom =
        OrderReturnPdfDom(url = src?.url ?: "")
}
