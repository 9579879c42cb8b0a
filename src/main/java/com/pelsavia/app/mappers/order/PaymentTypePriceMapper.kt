package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order.PaymentTypePriceDom
import com.pelsavia.app.remote.models.responses.order.PaymentTypePriceResponse
import javax.inject.Inject

/**
 * Mapper class that converts response data of a payment method to domain model "PaymentTypePriceDom".
 */
class PaymentTypePriceMapper @Inject constructor() :
    ResultMapper<PaymentTypePriceResponse, PaymentTypePriceDom>() {

    /**
     * finalPrice is 0 when the response or field is missing, so a missing price looks the same as
     * a zero price.
     */
    override fun mapSuccessResult(src: PaymentTypePriceResponse?): PaymentTypePriceDom =
        PaymentTypePriceDom(
            finalPrice = src?.finalPrice ?: 0
        )
}
