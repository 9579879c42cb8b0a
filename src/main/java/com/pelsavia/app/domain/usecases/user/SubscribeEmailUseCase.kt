/*
 * Wraps one email string in a single-entry map under the key email, sends it through the user
 * repository's subscribeEmail and maps the reply into an EmptyValidationDom result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SubscribeEmailUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithParamsUseCase<String, EmptyValidationDom>() {

    override suspend fun retrieveData(params: String): Result<EmptyValidationDom> {
        // The address is passed as given, with no trimming or format check in this class.
        val map = mapOf(KEY_EMAIL to params)
        return validationFieldMapper.map(userRepository.subscribeEmail(map))
    }

    companion object {
        private const val KEY_EMAIL = "email"
    }
}
