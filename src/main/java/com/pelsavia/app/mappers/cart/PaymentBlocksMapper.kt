/*
 * Extracts payment blocks from a wrapped response into domain blocks.
 */
package com.pelsavia.app.mappers.cart

import com.pelsavia.app.models.cart.PaymentBlockDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.cart.PaymentBlocksResponse
import javax.inject.Inject

class PaymentBlocksMapper @Inject constructor() {
    /**
     * Type, message and background colour are copied unchanged; a null response or null block list
     * gives an empty list, but src itself is non-null.
     */
    fun map(src: BaseResponse<PaymentBlocksResponse>): List<PaymentBlockDom> {
        return src.response?.blocks?.map {
            PaymentBlockDom(
                type = it.type,
                message = it.message,
                bgColor = it.bgColor,
            )
        } ?: emptyList()
    }
}
