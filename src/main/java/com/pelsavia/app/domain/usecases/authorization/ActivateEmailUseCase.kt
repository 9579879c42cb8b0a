/*
 * Activates an email by passing the string parameter to the authorization repository.
 * ProfileEmailMapper turns the response into a Result of EmailDom, and the base
 * FlowResultWithParamsUseCase drives retrieveData.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.ProfileEmailMapper
import com.pelsavia.app.models.authorization.EmailDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class ActivateEmailUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val emailMapper: ProfileEmailMapper
) : FlowResultWithParamsUseCase<String, EmailDom>() {

    override suspend fun retrieveData(params: String): Result<EmailDom> {
        return emailMapper.map(authorizationRepo.activateEmail(params))
    }
}
