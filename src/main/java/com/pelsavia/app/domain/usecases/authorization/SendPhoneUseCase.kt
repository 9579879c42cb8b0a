/*
 * Sends one phone string through the authorization repository and maps the reply to a Result of
 * String, using the same mapper type as the custom-parameter variant.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.PhoneModelMapper
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class SendPhoneUseCase @Inject constructor(
        private val authorizationRepo: IAuthorizationRepository,
        private val phoneModelMapper: PhoneModelMapper
) : FlowResultWithParamsUseCase<String, String>() {
    override suspend fun retrieveData(params: String): Result<String> {
        // The string is passed on as given.
        return phoneModelMapper.map(authorizationRepo.sendPhone(params))
    }
}
