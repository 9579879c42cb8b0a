/*
 * Sends a list of ad-info change requests for the user to the repository and hands the
 * repository's response to the validation field mapper, so callers receive a Result of
 * EmptyValidationDom.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.requests.user.UserAdInfoChangeDataRequest
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class InfoUserAdInfoChangeUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<List<UserAdInfoChangeDataRequest>, EmptyValidationDom>() {

    /**
     * The whole list goes to the repository in one changeAdInfo call, with no filtering or
     * splitting here, so an empty list is passed on as it is.
     */
    override suspend fun retrieveData(params: List<UserAdInfoChangeDataRequest>): Result<EmptyValidationDom> =
        validationFieldMapper.map(userRepo.changeAdInfo(params))
}
