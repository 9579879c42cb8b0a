/*
 * Builds a PriceDom from a possibly null PriceResponse and fills most missing fields with 0, or
 * with an empty string for newBonuses.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.BonusSpend
import com.pelsavia.app.models.products.PriceDom
import com.pelsavia.app.remote.models.responses.products.PriceResponse
import javax.inject.Inject

class PriceMapper @Inject constructor(
) :Mapper<PriceResponse?, PriceDom>{
    /**
     * A null src gives zero amounts and a BonusSpend with both limits at 0. generalDiscount and
     * totalDiscount are copied as they are and may stay null.
     */
    override fun map(src: PriceResponse?): PriceDom = PriceDom(
        total = src?.total ?: 0,
        delivery = src?.delivery ?: 0,
        bonusesDiscount = src?.bonusesDiscount ?: 0,
        promocodeDiscount = src?.promocodeDiscount ?: 0,
        final = src?.final ?: 0,
        newBonuses = src?.newBonuses ?: "",
        bonusSpend = BonusSpend(
            minBonusSpend = src?.bonusSpend?.minBonusSpend ?: 0 ,
            maxBonusSpend = src?.bonusSpend?.maxBonusSpend ?: 0
        ),
        paymentDiscount = src?.paymentDiscount ?: 0,
        generalDiscount = src?.generalDiscount,
        totalDiscount = src?.totalDiscount
    )


}
