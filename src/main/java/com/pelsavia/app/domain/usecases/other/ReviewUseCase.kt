/*
 * Sends a review through the user repository and maps the outcome with the validation-field mapper
 * to EmptyValidationDom, matching how feedback is submitted.
 */
package com.pelsavia.app.domain.usecases.other

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.models.other.ReviewDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class ReviewUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<ReviewDom, EmptyValidationDom>() {

    /**
     * The ReviewDom is sent unchanged as the request body, and the whole Result is handed to the
     * mapper.
     */
    override suspend fun retrieveData(params: ReviewDom): Result<EmptyValidationDom> =
        validationFieldMapper.map(userRepo.sendReview(body = params))

}
