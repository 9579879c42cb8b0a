/*
 * Asks the user repository to send a gift card PIN by SMS and keeps only the success flag from the
 * reply.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendPinSmsArgs
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardPinSmsResponse
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardSendPinSmsUseCase @Inject constructor(
    private val userRepo: IUserRepository,

    ) : FlowResultWithParamsUseCase<GiftCardsSendPinSmsArgs, Boolean?>() {
    override suspend fun retrieveData(params: GiftCardsSendPinSmsArgs): Result<Boolean?> {
        val result = userRepo.giftCardSendPinSms(params)
        return if (result.isSuccess()) {
            val response = result.asSuccess().value.response as GiftCardPinSmsResponse?
            Result.Success.Value(response?.success)
        } else {
            // A failed request also becomes a success holding null, so callers see it exactly like
            // a response without a flag.
            Result.Success.Value(null)
        }
    }
}
