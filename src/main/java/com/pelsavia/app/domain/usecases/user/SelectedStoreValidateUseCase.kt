/*
 * Asks the repository to validate a pick-up store choice given as two strings. It maps the reply
 * into a PickUpPointValidateDom result through the two-parameter flow base use case.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.mappers.order.SelectedStoreValidateMapper
import com.pelsavia.app.remote.models.responses.order.PickUpPointValidateDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SelectedStoreValidateUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val selectedStoreValidateMapper: SelectedStoreValidateMapper
) : FlowResultWithDoubleParamsUseCase<String, String, PickUpPointValidateDom>() {
    override suspend fun retrieveData(
        params1: String,
        params2: String
    ): Result<PickUpPointValidateDom> {
        // Both strings are passed on in the order received, so callers must supply them in the
        // order selectedStoreValidate expects.
        return selectedStoreValidateMapper.map(userRepo.selectedStoreValidate(params1, params2))
    }
}
