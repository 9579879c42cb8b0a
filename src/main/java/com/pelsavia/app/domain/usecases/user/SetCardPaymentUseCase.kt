/*
 * Passes a map of card payment fields straight to the user repository and maps the response into a
 * SetCardPayDom result, without checking or changing the keys.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.SetCardPayMapper
import com.pelsavia.app.remote.models.responses.order.SetCardPayDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SetCardPaymentUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val setCardPayMapper: SetCardPayMapper
) : FlowResultWithParamsUseCase<MutableMap<String, String>, SetCardPayDom>() {

    override suspend fun retrieveData(params: MutableMap<String, String>): Result<SetCardPayDom> {
        // The same mutable map instance reaches the repository with no copy made here.
        return setCardPayMapper.map(userRepo.setCardPayment(params))
    }
}
