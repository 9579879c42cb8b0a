/*
 * Turns a purchase list response into the domain list by passing each transaction entry through
 * PurchaseMapper.
 */
package com.pelsavia.app.mappers.bonus_card

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.bonus_card.PurchaseListDom
import com.pelsavia.app.remote.models.responses.bonus_card.PurchaseListResponse
import javax.inject.Inject

class PurchaseListResultMapper @Inject constructor(
    private val purchaseMapper: PurchaseMapper
) : ResultMapper<PurchaseListResponse, PurchaseListDom>() {

    /**
     * A null response or null transaction list yields zero and an empty mutable list; the total
     * comes from the response field, not from the list size.
     */
    override fun mapSuccessResult(src: PurchaseListResponse?): PurchaseListDom {
        return PurchaseListDom(
            totalTransactions = src?.totalTransactions ?: 0,
            transactions = src?.transactions?.map { purchaseResponse ->
                purchaseMapper.map(purchaseResponse)
            }?.toMutableList() ?: mutableListOf(),
        )
    }
}
