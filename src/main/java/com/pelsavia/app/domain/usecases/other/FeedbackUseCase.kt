/*
 * Submits a feedback form through the user repository. It maps the repository's result to
 * EmptyValidationDom with the validation-field mapper, the same mapper and result type the review
 * submission uses.
 */
package com.pelsavia.app.domain.usecases.other

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.models.other.FeedbackDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class FeedbackUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<FeedbackDom, EmptyValidationDom>() {

    /**
     * The FeedbackDom goes to the repository as the request body without any change.
     */
    override suspend fun retrieveData(params: FeedbackDom): Result<EmptyValidationDom> =
        validationFieldMapper.map(userRepo.leaveFeedback(body = params))

}
