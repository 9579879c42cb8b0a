/*
 * Fetches the gift card balance for the given string through the user repository and keeps only
 * the balance from the reply. A successful reply yields its balance, or null when the response or
 * its balance is missing.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardBalanceResponse
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardBalanceUseCase @Inject constructor(
    private val userRepo: IUserRepository,
) : FlowResultWithParamsUseCase<String, Int?>() {
    override suspend fun retrieveData(params: String): Result<Int?> {
        val result = userRepo.giftCardBalance(params)
        return if (result.isSuccess()) {
            // The nullable cast lets a success with no response body through, which becomes a
            // success holding a null balance.
            val response = result.asSuccess().value.response as GiftCardBalanceResponse?
            Result.Success.Value(response?.balance)
        } else {
            // A failed request is passed on as a failure, distinct from a response
            // without a balance.
            result.asFailure()
        }
    }
}
