/*
 * Loads the gift card nominals from the user repository and returns whatever the nominals mapper
 * makes of that result, success or failure, with no checks of its own.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.GiftCardNominalsMapper
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardNominalsUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val giftCardNominalsMapper: GiftCardNominalsMapper
) : FlowResultUseCase<GiftCardNominalsDom>() {
    override suspend fun retrieveData(): Result<GiftCardNominalsDom> {
        return giftCardNominalsMapper.map(userRepo.getGiftCardNominals())
    }
}
