/*
 * Loads the gift card recipient from the user repository and maps it with the same mapper type the
 * customer use case uses, so a recipient comes out as a GiftCardCustomerDom.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.giftCard.GiftCardCustomerMapper
import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardRecipientUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val giftCardCustomerMapper: GiftCardCustomerMapper
) : FlowResultUseCase<GiftCardCustomerDom>() {
    override suspend fun retrieveData(): Result<GiftCardCustomerDom> {
        return giftCardCustomerMapper.map(userRepo.getGiftCardRecipient())
    }
}
