/*
 * Sends the chosen delivery string to the repository and maps the reply into an EmptyValidationDom
 * result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SelectedDeliveryUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithParamsUseCase<String, EmptyValidationDom>() {

    override suspend fun retrieveData(params: String): Result<EmptyValidationDom> {
        // This is a single pass-through call with no checks, defaults or caching of its own, so
        // any failure comes from the repository or mapper.
        return validationFieldMapper.map(userRepo.selectedDelivery(params))
    }
}
