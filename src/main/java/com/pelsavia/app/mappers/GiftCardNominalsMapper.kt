/*
 * Turns a gift card nominals response into its domain model, replacing each missing item field
 * with 0 or an empty string.
 */
package com.pelsavia.app.mappers

import com.pelsavia.app.models.CardNominalDom
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.remote.models.responses.GiftCardNominalsResponse
import javax.inject.Inject

class GiftCardNominalsMapper @Inject constructor() :
    ResultMapper<GiftCardNominalsResponse, GiftCardNominalsDom>() {
    override fun mapSuccessResult(src: GiftCardNominalsResponse?): GiftCardNominalsDom {
        return GiftCardNominalsDom(
            items = src?.items?.map {
                CardNominalDom(
                    amountFrom = it.amountFrom ?: 0,
                    amountTo = it.amountTo ?: 0,
                    createdAt = it.createdAt ?: "",
                    externalId = it.externalId ?: "",
                    id = it.id ?: "",
                    updatedAt = it.updatedAt ?: "",
                )
            } ?: emptyList()
        )
    }
}
