/*
 * Sends a tracking number for one order return: Params carries the return id and the number. The
 * number is wrapped in a one-entry map under KEY_TRACK_NUMBER, sent through the catalog
 * repository, and the reply is mapped to OrderReturnLightDom.
 */
package com.pelsavia.app.domain.usecases.orders

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.OrderReturnLightResultMapper
import com.pelsavia.app.models.order_return.OrderReturnLightDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class SendReturnTrackNumberUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val returnLightMapper: OrderReturnLightResultMapper
) : FlowResultWithParamsUseCase<SendReturnTrackNumberUseCase.Companion.Params, OrderReturnLightDom>() {

    companion object {
        /**
         * Sole key of the map built in retrieveData.
         */
        const val KEY_TRACK_NUMBER = "track_number"

        /**
         * Declared inside the companion object, so callers name it
         * SendReturnTrackNumberUseCase.Companion.Params.
         */
        data class Params(
            val returnId: String,
            val trackNumber: String
        )
    }

    override suspend fun retrieveData(params: Params): Result<OrderReturnLightDom> {
        // For example, Params("42", "AB1") sends returnId "42" with the map track_number to "AB1".
        // The number is not checked, so an empty string is sent as is.
        val user = catalogRepo.sendReturnTrackNumber(
            params.returnId,
            mapOf(KEY_TRACK_NUMBER to params.trackNumber)
        )

        return returnLightMapper.map(user)
    }
}
