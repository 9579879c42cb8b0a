/*
 * Turns a card payment response into a CardPaymentDom that holds only the payment link, which
 * becomes an empty string when the response or its link is null.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.app.remote.models.responses.order.CardPaymentResponse
import javax.inject.Inject

class CardPaymentMapper @Inject constructor() : ResultMapper<CardPaymentResponse, CardPaymentDom>() {

    override fun mapSuccessResult(src: CardPaymentResponse?) = CardPaymentDom(
        link = src?.paymentLink ?: ""
    )
}
