package com.pelsavia.app.domain.usecases.other

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.models.other.FeedbackFileDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class FeedbackFileUploadUseCase @Inject constructor(
    private val userRepo: IUserRepository,
) : FlowResultWithParamsUseCase<FeedbackFileDom, Int>() {

    /**
     * Uploads a feedback attachment under the fixed "feedback" kind. A null name or path is sent
     * as an empty string rather than null.
     */
    override suspend fun retrieveData(params: FeedbackFileDom): Result<Int> =
        userRepo.uploadFile(
            uploadFormType = "feedback",
            filename = params.name.orEmpty(),
            path = params.path.orEmpty(),
        ).run {
            // A success with no response id yields 0. Any failure becomes an unknown error, so the
            // repository's failure detail does not reach the caller.
            if (isSuccess) Result.Success.Value(asSuccess().value.response?.id ?: 0)
            else Result.Failure.Error(com.pelsavia.app.models.exceptions.UnknownErrorException())
        }

}
