/*
 * Sends the given string through the user repository's sendLoginLink call and maps the response
 * with ValidationFieldMapper, so a success carries an EmptyValidationDom.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class SendAuthMagicLinkUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithParamsUseCase<String, EmptyValidationDom>() {

    /**
     * Unlike the other use cases in this package, this one uses the user repository and an
     * order-package mapper instead of the authorization repository.
     */
    override suspend fun retrieveData(params: String): Result<EmptyValidationDom> = validationFieldMapper.map(
        userRepository.sendLoginLink(params)
    )

}
