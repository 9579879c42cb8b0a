/*
 * Declares the single cart operation, which loads payment blocks without a Result wrapper.
 */
package com.pelsavia.app.repositories.cart

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.cart.PaymentBlocksResponse

interface ICartRepository {

    suspend fun loadPaymentBlocks(): BaseResponse<PaymentBlocksResponse>

}
