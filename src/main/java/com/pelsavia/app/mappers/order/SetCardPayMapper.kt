package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.remote.models.responses.order.SetCardPayDom
import com.pelsavia.app.remote.models.responses.order.SetCardPayResponse
import javax.inject.Inject

/**
 * Mapper class that converts the response data of a card payment to domain model "SetCardPayDom".
 */
class SetCardPayMapper @Inject constructor() :
    ResultMapper<SetCardPayResponse, SetCardPayDom>() {

    /**
     * A missing response or flag reads as not paid. isPayed is true only when the server sends
     * true.
     */
    override fun mapSuccessResult(src: SetCardPayResponse?): SetCardPayDom =
        SetCardPayDom(
            isPayed = src?.isPayed ?: false
        )
}
