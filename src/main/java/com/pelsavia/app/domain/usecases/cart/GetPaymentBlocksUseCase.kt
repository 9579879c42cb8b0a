/*
 * Loads payment blocks from the cart repository and maps them into PaymentBlockDom items. It is a
 * plain suspend call with no Result wrapper and no flow base class.
 */
package com.pelsavia.app.domain.usecases.cart

import com.pelsavia.app.mappers.cart.PaymentBlocksMapper
import com.pelsavia.app.models.cart.PaymentBlockDom
import com.pelsavia.app.repositories.cart.ICartRepository

import javax.inject.Inject

class GetPaymentBlocksUseCase @Inject constructor(
    private val cartRepo: ICartRepository,
    private val paymentBlocksMapper: PaymentBlocksMapper
) {

    /**
     * Nothing here catches errors, so exceptions from the repository or the mapper reach the
     * caller directly.
     */
    suspend fun loadPaymentBlocks(): List<PaymentBlockDom> =
        paymentBlocksMapper.map(cartRepo.loadPaymentBlocks())
}
