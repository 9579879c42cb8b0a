/*
 * Changes a password with a token by calling the authorization repository, then running its raw
 * result through the validation field mapper to yield an EmptyValidationDom result.
 */
package com.pelsavia.app.domain.usecases.restore

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val authRepository: IAuthorizationRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithDoubleParamsUseCase<String, String, EmptyValidationDom>() {

    /**
     * The first base-class param is the password and the second the token; swapping them would
     * send each value in the wrong place.
     */
    override suspend fun retrieveData(password: String, token: String): Result<EmptyValidationDom> {
        return validationFieldMapper.map(authRepository.changePassword(password, token))
    }
}
