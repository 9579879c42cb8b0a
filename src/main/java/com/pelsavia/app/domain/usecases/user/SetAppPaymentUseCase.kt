/*
 * Fills in fixed fail and success redirect addresses on the payment arguments, sends them through
 * the user repository and maps the response into an EmptyValidationDom result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.SetAppPaymentMapper
import com.pelsavia.app.models.order.AppPaymentDomArgs
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SetAppPaymentUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val setAppPaymentMapper: SetAppPaymentMapper
) : FlowResultWithParamsUseCase<AppPaymentDomArgs, EmptyValidationDom>() {

    override suspend fun retrieveData(params: AppPaymentDomArgs): Result<EmptyValidationDom> {
        // Overwrites any URLs the caller set: params is changed in place, so the caller's instance
        // keeps these values after the call.
        params.fail_url = FAIL_URL
        params.success_url = SUCCESS_URL
        return setAppPaymentMapper.map(userRepo.setAppPayment(params))
    }

    companion object {
        private const val FAIL_URL = "https://shop.example/failUrl"
        private const val SUCCESS_URL = "https://shop.example/successUrl"
    }
}
