/*
 * Passes a map of custom parameters to the authorization repository and converts the reply to a
 * Result of String with the phone model mapper.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.PhoneModelMapper
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class SendPhoneCastomParamUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val phoneModelMapper: PhoneModelMapper
) : FlowResultWithParamsUseCase<Map<String, Any>, String>() {
    /**
     * The map reaches the repository unchanged, so no keys are checked or added here.
     */
    override suspend fun retrieveData(params: Map<String, Any>): Result<String> {
        return phoneModelMapper.map(authorizationRepo.sendPhoneCastomParam(params))
    }
}
