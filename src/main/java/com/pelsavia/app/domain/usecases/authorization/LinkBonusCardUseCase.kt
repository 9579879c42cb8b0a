/*
 * Sends the given string to the repository's linkBonusCard call and turns the response into an
 * AuthBonusCardDom result via BonusCardMapper; no local state is updated.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.BonusCardMapper
import com.pelsavia.app.models.authorization.AuthBonusCardDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class LinkBonusCardUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val bonusCardMapper: BonusCardMapper
): FlowResultWithParamsUseCase<String, AuthBonusCardDom>() {

    /**
     * This uses the same mapper as SendBonusCardUseCase, so both calls yield the same
     * AuthBonusCardDom shape; the string is not checked first.
     */
    override suspend fun retrieveData(params: String): Result<AuthBonusCardDom> = bonusCardMapper.map(
        authorizationRepo.linkBonusCard(params)
    )
}
