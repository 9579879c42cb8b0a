/*
 * Sends the given string to the repository's changePhone call and maps the response into a
 * Result<String> through PhoneModelMapper, the same mapper ChangePhoneConfirmUseCase uses.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.PhoneModelMapper
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository

import javax.inject.Inject

class ChangePhoneUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val phoneModelMapper: PhoneModelMapper
) : FlowResultWithParamsUseCase<String, String>() {

    /**
     * The string goes to the repository unchanged; errors come back only as the mapped Result.
     */
    override suspend fun retrieveData(params: String): Result<String> = phoneModelMapper.map(
        authorizationRepo.changePhone(params)
    )

}
