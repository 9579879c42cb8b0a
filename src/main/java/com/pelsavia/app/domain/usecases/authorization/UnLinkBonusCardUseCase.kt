/*
 * Passes the given string to the authorization repository's bonus card unlink call and maps the
 * reply to a Result of AuthBonusCardDom with the injected bonus card mapper.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.BonusCardMapper
import com.pelsavia.app.models.authorization.AuthBonusCardDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class UnLinkBonusCardUseCase @Inject constructor(
        private val authorizationRepo: IAuthorizationRepository,
        private val bonusCardMapper: BonusCardMapper
) : FlowResultWithParamsUseCase<String, AuthBonusCardDom>() {
    override suspend fun retrieveData(params: String): Result<AuthBonusCardDom> {
        // Nothing is validated here, so even an empty string reaches the repository as it is.
        return bonusCardMapper.map(authorizationRepo.unlinkBonusCard(params))
    }
}
