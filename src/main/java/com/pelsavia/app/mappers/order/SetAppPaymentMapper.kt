package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import javax.inject.Inject

/**
 * Mapper class that converts response data of a payment method to domain model "EmptyValidationDom".
 */
class SetAppPaymentMapper @Inject constructor() :
    ResultMapper<EmptyResponse, EmptyValidationDom>() {

    /**
     * Copies the response's empty field, unlike ValidationFieldMapper. Falls back to "" when the
     * response or field is null.
     */
    override fun mapSuccessResult(src: EmptyResponse?): EmptyValidationDom =
        EmptyValidationDom(
            empty = src?.empty ?: ""
        )
}
