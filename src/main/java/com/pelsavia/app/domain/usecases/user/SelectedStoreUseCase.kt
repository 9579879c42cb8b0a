/*
 * Sends a chosen pick-up store to the repository and maps the reply into an EmptyValidationDom
 * result.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SelectedStoreUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithParamsUseCase<PickPointArgs, EmptyValidationDom>() {

    override suspend fun retrieveData(params: PickPointArgs): Result<EmptyValidationDom> {
        // The repository takes a positional Triple, so the order hasStore, id, deliveryId must be
        // kept. Swapping two fields of the same type would still compile.
        return validationFieldMapper.map(
            userRepo.selectedStore(
                Triple(
                    first = params.hasStore,
                    second = params.id,
                    third = params.deliveryId
                )
            )
        )
    }
}
