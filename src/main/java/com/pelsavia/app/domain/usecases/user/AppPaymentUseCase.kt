/*
 * Fetches app payment data from the user repository and maps it to an AppPaymentDom; the use case
 * takes no parameters and keeps no state of its own.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.order.AppPaymentMapper
import com.pelsavia.app.models.order.AppPaymentDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class AppPaymentUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val appPaymentMapper: AppPaymentMapper
) : FlowResultUseCase<AppPaymentDom>() {

    override suspend fun retrieveData() = appPaymentMapper.map(userRepo.appPayment())
}
