package com.pelsavia.app.remote.network.api

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.cart.PaymentBlocksResponse
import retrofit2.http.GET

/**
 * Service interface for cart-related endpoints.
 */
interface ICartApiService {
    /**
     * GET /v1/order/payment/blocks
     */
    @GET("v1/order/payment/blocks")
    suspend fun getPaymentBlocks(): BaseResponse<PaymentBlocksResponse>
}
