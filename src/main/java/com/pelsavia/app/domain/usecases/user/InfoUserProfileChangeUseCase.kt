/*
 * Submits changed profile data for the user through the repository and turns the response into a
 * Result of EmptyValidationDom with the validation field mapper.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.models.profile.UserChangeDataDom
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class InfoUserProfileChangeUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<UserChangeDataDom, EmptyValidationDom>() {

    /**
     * The domain object goes to changeUserData as it is, with no conversion to a request model in
     * this method.
     */
    override suspend fun retrieveData(user: UserChangeDataDom): Result<EmptyValidationDom> =
        validationFieldMapper.map(userRepo.changeUserData(user))
}
