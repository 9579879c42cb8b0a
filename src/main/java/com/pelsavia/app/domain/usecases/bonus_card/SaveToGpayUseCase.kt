/*
 * Asks the authorization repository to save a wallet pass and keeps only the pass link from the
 * response, so callers always get a success whose value is the link or null.
 */
package com.pelsavia.app.domain.usecases.bonus_card

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.remote.models.responses.bonus_card.GPayResponse
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class SaveToGpayUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository
) : FlowResultUseCase<String?>() {
    override suspend fun retrieveData(): Result<String?> {
        val result = authorizationRepo.saveToGPay()
        // A failed request is reported as a successful result without a link
        return if (result.isSuccess()) {
            // The response is cast to a nullable GPayResponse, so a null response gives a null
            // link, while a response of any other type would throw ClassCastException.
            Result.Success.Value((result.asSuccess().value.response as GPayResponse?)?.gpayPassLink)
        } else {
            Result.Success.Value(null)
        }
    }

}
