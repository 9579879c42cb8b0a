/*
 * Pays with a saved gift card by passing the payment arguments to the repository and mapping the
 * response into a CardPaymentDom.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.CardPaymentMapper
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsPaymentArgs
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class SavedGiftCardPaymentUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val cardPaymentMapper: CardPaymentMapper,
) : FlowResultWithParamsUseCase<GiftCardsPaymentArgs, CardPaymentDom>() {

    /**
     * The arguments go to giftCardPayment unchanged, and the return type is inferred from
     * CardPaymentMapper.map.
     */
    override suspend fun retrieveData(params: GiftCardsPaymentArgs) =
        cardPaymentMapper.map(userRepo.giftCardPayment(params))
}
