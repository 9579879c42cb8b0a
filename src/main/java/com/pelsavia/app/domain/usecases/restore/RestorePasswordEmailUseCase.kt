/*
 * Starts password restoration by email: the given string goes to the authorization repository, and
 * EmailMapper turns the repository result into an EmailDom result.
 */
package com.pelsavia.app.domain.usecases.restore

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.EmailMapper
import com.pelsavia.app.models.authorization.EmailDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository
import javax.inject.Inject

class RestorePasswordEmailUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val emailMapper: EmailMapper
) : FlowResultWithParamsUseCase<String, EmailDom>() {

    /**
     * The repository call finishes first; the mapper only ever sees its raw result.
     */
    override suspend fun retrieveData(params: String) =
        emailMapper.map(authorizationRepo.restorePasswordByEmail(params))
}
