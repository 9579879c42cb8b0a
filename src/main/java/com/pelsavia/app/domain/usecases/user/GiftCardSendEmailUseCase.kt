/*
 * Sends gift cards by email with the given arguments through the user repository, then maps the
 * repository's reply into a list of gift card domain models. Whether a failure stays a failure is
 * left to the mapper.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.giftCard.GiftCardMapper
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendEmailArgs
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardSendEmailUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val giftCardMapper: GiftCardMapper
) : FlowResultWithParamsUseCase<GiftCardsSendEmailArgs, List<GiftCardDom>>() {
    override suspend fun retrieveData(params: GiftCardsSendEmailArgs): Result<List<GiftCardDom>> {
        return giftCardMapper.map(userRepo.giftCardSendEmail(params))
    }
}
