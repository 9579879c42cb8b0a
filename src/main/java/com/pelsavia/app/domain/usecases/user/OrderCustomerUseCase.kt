/*
 * Sets the order's customer details by sending a map of field names to values to the repository
 * and mapping the response into a Result of EmptyValidationDom.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class OrderCustomerUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<Map<String, String>, EmptyValidationDom>() {

    /**
     * The map is forwarded to setOrderCustomer unchanged, and its keys and values are not checked
     * in this method.
     */
    override suspend fun retrieveData(params: Map<String, String>): Result<EmptyValidationDom> =
        validationFieldMapper.map(userRepo.setOrderCustomer(params))
}
