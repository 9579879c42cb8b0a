/*
 * Loads purchase history from the user repository. Each collection of the inherited invoke() flow
 * calls getPurchasesHistory and emits the Result after PurchaseListResultMapper has converted it
 * to PurchaseListDom.
 */
package com.pelsavia.app.domain.usecases.bonus_card

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.bonus_card.PurchaseListResultMapper
import com.pelsavia.app.models.bonus_card.PurchaseListDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class LoadPurchasesHistoryUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val mapper: PurchaseListResultMapper
) : FlowResultUseCase<PurchaseListDom>() {
    override suspend fun retrieveData(): Result<PurchaseListDom> =
        userRepo.getPurchasesHistory().let(mapper::map)
}
