/*
 * Passes the given string to the repository's changePhoneConfirm call and maps the response into a
 * Result<String> through PhoneModelMapper, without touching any local state.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.PhoneModelMapper
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class ChangePhoneConfirmUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val phoneModelMapper: PhoneModelMapper
) : FlowResultWithParamsUseCase<String, String>() {

    /**
     * The string goes to the repository unchanged; no empty or blank check is made here.
     */
    override suspend fun retrieveData(params: String): Result<String> = phoneModelMapper.map(
        authorizationRepo.changePhoneConfirm(params)
    )

}
