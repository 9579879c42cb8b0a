/*
 * Reads delivery info from the user repository and maps it through DeliveryInfoMapper; the result
 * is typed Any?, so callers must know its shape.
 */
package com.pelsavia.app.domain.usecases.cart

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.order.DeliveryInfoMapper
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class InfoDeliveryOrderUseCase @Inject constructor(private val userRepo: IUserRepository,
                                                   private val deliveryInfoMapper: DeliveryInfoMapper) : FlowResultUseCase<Any?>() {

    override suspend fun retrieveData() = deliveryInfoMapper.map(userRepo.getDeliveryInfo())
}
