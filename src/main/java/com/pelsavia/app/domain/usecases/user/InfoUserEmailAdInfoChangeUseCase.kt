/*
 * Sends one email ad-info change request for the user to the repository and converts the response
 * with the validation field mapper into a Result of EmptyValidationDom.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.requests.user.UserEmailAdInfoChangeDataRequest
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class InfoUserEmailAdInfoChangeUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<UserEmailAdInfoChangeDataRequest, EmptyValidationDom>() {

    /**
     * Takes a single request rather than a list, which sets it apart from the general ad-info
     * change, and passes it unchanged to changeEmailAdInfo.
     */
    override suspend fun retrieveData(params: UserEmailAdInfoChangeDataRequest): Result<EmptyValidationDom> =
        validationFieldMapper.map(userRepo.changeEmailAdInfo(params))
}
