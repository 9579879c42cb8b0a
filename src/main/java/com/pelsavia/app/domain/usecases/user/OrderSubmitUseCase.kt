/*
 * Submits the current order through the repository and maps the response into a
 * ConfirmationOrderDom.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.order.ConfirmationOrderMapper
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.remote.models.responses.order.SubmitOrderRequest
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class OrderSubmitUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val confirmationOrderMapper: ConfirmationOrderMapper,
) : FlowResultUseCase<ConfirmationOrderDom>() {

    /**
     * Each call builds a new SubmitOrderRequest with its default constructor, so the request holds
     * no data from the caller.
     */
    override suspend fun retrieveData() =
        confirmationOrderMapper.map(userRepo.submitOrder(SubmitOrderRequest()))
}
