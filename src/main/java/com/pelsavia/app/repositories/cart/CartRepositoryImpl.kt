/*
 * Supplies the cart's payment blocks by forwarding one call to the injected cart API service.
 */
package com.pelsavia.app.repositories.cart

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.cart.PaymentBlocksResponse
import com.pelsavia.app.remote.network.api.ICartApiService
import javax.inject.Inject

class CartRepositoryImpl @Inject constructor(
    private val apiService: ICartApiService
) : ICartRepository {

    /**
     * Returned bare, not inside a Result.
     */
    override suspend fun loadPaymentBlocks(): BaseResponse<PaymentBlocksResponse> =
        apiService.getPaymentBlocks()
}
