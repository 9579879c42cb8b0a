/*
 * Sends the chosen order payment string to the repository and maps the reply into a
 * PaymentTypePriceDom result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.PaymentTypePriceMapper
import com.pelsavia.app.models.order.PaymentTypePriceDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SelectedOrderPayUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val paymentTypePriceMapper: PaymentTypePriceMapper
) : FlowResultWithParamsUseCase<String, PaymentTypePriceDom>() {

    override suspend fun retrieveData(params: String): Result<PaymentTypePriceDom> {
        // This is a single pass-through call with no checks or caching, so the string reaches the
        // repository exactly as the caller gave it.
        return paymentTypePriceMapper.map(userRepo.selectedOrderPay(params))
    }
}
