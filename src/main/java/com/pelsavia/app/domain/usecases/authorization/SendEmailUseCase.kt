/*
 * Sends the given string through the authorization repository's email call and turns the reply
 * into a Result of EmailDom for the shared parameterized use case base.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.EmailMapper
import com.pelsavia.app.models.authorization.EmailDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class SendEmailUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val emailMapper: EmailMapper
) : FlowResultWithParamsUseCase<String, EmailDom>() {
    override suspend fun retrieveData(params: String): Result<EmailDom> {
        // The repository reply goes straight to the mapper; this method adds no checks of its own.
        return emailMapper.map(authorizationRepo.sendEmail(params))
    }
}
