/*
 * Sends the given string to the repository's sendBonusCard call and maps the response into an
 * AuthBonusCardDom result via BonusCardMapper, with no local state changed.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.BonusCardMapper
import com.pelsavia.app.models.authorization.AuthBonusCardDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class SendBonusCardUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val bonusCardMapper: BonusCardMapper
): FlowResultWithParamsUseCase<String, AuthBonusCardDom>() {

    /**
     * This shares its mapper and result type with LinkBonusCardUseCase and differs only in the
     * repository call it makes.
     */
    override suspend fun retrieveData(params: String): Result<AuthBonusCardDom> = bonusCardMapper.map(
        authorizationRepo.sendBonusCard(params)
    )

}
