/*
 * Passes two string parameters to the repository's cardPayment call and maps the reply to a
 * CardPaymentDom.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.mappers.order.CardPaymentMapper
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class CardPaymentUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val cardPaymentMapper: CardPaymentMapper
) : FlowResultWithDoubleParamsUseCase<String, String, CardPaymentDom>() {

    /**
     * params1 and params2 keep their order; swapping them would send each value as the other
     * argument.
     */
    override suspend fun retrieveData(params1: String, params2: String) = cardPaymentMapper.map(
        userRepo.cardPayment(params1, params2)
    )
}
