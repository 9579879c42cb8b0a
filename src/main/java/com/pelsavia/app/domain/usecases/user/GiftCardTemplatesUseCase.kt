/*
 * Loads the gift card templates from the user repository and returns the templates mapper's output
 * for that result, so this class does no filtering or error handling itself.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.GiftCardTemplatesMapper
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GiftCardTemplatesUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val giftCardTemplatesMapper: GiftCardTemplatesMapper
) : FlowResultUseCase<GiftCardTemplatesDom>() {
    override suspend fun retrieveData(): Result<GiftCardTemplatesDom> {
        return giftCardTemplatesMapper.map(userRepo.getGiftCardTemplates())
    }
}
