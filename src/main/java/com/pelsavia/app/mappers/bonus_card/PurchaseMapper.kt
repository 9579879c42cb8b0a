/*
 * Converts one purchase response into a domain purchase whose fields are never null.
 */
package com.pelsavia.app.mappers.bonus_card

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.bonus_card.PurchaseDom
import com.pelsavia.app.remote.models.responses.bonus_card.PurchaseResponse
import javax.inject.Inject

class PurchaseMapper @Inject constructor() : Mapper<PurchaseResponse?, PurchaseDom> {

    /**
     * A null source or missing field falls back to false, zero or an empty string, so even a null
     * list entry still yields an object.
     */
    override fun map(src: PurchaseResponse?): PurchaseDom {
        return PurchaseDom(
            bonusesWereSpent = src?.bonusesWereSpent ?: false,
            operationReason = src?.operationReason ?: "",
            bonusCount = src?.bonusCount ?: 0,
            date = src?.date ?: "",
            operationType = src?.operationType ?: "",
        )
    }
}
