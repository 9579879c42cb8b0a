package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import javax.inject.Inject

/**
 * Mapper class that maps a field validation response to an empty domain model "EmptyValidationDom";
 * the response content is ignored.
 */
class ValidationFieldMapper @Inject constructor() :
    ResultMapper<EmptyResponse, EmptyValidationDom>() {

    /**
     * src is never read. Any response, including null, maps to the same model with empty set to
     * "".
     */
    override fun mapSuccessResult(src: EmptyResponse?): EmptyValidationDom =
        EmptyValidationDom(
            empty = ""
        )
}
