/*
 * Loads the gift card customer from the user repository and passes the raw result straight to the
 * mapper, so the mapper alone decides the domain model and how a failure comes out.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.giftCard.GiftCardCustomerMapper
import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardCustomerUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val giftCardCustomerMapper: GiftCardCustomerMapper
) : FlowResultUseCase<GiftCardCustomerDom>() {
    override suspend fun retrieveData(): Result<GiftCardCustomerDom> {
        return giftCardCustomerMapper.map(userRepo.getGiftCardCustomer())
    }
}
