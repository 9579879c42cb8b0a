/*
 * Stores a push token through the user repository and then sends it, turning the send response
 * into an EmptyValidationDom result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SendAndSavePushTokenUseCase @Inject constructor(
    private val validationFieldMapper: ValidationFieldMapper,
    private val userRepository: IUserRepository
) : FlowResultWithParamsUseCase<String, EmptyValidationDom>() {
    override suspend fun retrieveData(params: String): Result<EmptyValidationDom> {
        // Saving runs before sending, so the token is set whatever sendPushToken returns; if
        // setPushToken throws, nothing is sent.
        userRepository.setPushToken(params)
        return validationFieldMapper.map(userRepository.sendPushToken(params))
    }
}
