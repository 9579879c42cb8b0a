/*
 * Sends a map of order detail fields to the user repository and maps the reply through
 * ValidationFieldMapper into an EmptyValidationDom result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SetOrderDetailsUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper,
) : FlowResultWithParamsUseCase<MutableMap<String, String>, EmptyValidationDom>() {

    override suspend fun retrieveData(params: MutableMap<String, String>): Result<EmptyValidationDom> {
        // Key names and values are not checked here; the repository receives exactly the map the
        // caller built.
        return validationFieldMapper.map(userRepo.setOrderDetails(params))
    }
}
