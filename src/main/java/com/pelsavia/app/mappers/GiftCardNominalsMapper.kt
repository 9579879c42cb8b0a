package com.pelsavia.app.mappers

import com.pelsavia.app.models.CardNominalDom
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.remote.models.responses.GiftCardNominalsResponse
import javax.inject.Inject

class GiftCardNominalsMapper @Inject constructor() :
    ResultMapper<GiftCardNominalsResponse, GiftCardNominalsDom>() {
    /**
     * A null response or null item list gives an empty list. Missing amounts become 0 and missing
     * strings become empty, so no CardNominalDom field is null.
     */
    override fun mapSuccessResult(src: GiftCardNominalsResponse?): GiftCardNominalsDom {
        return GiftCardNominalsDom(
            items = src?.items?.map {
                CardNominalDom(
                    amount_from = it.amountFrom ?: 0,
                    amount_to = it.amountTo ?: 0,
                    created_at = it.createdAt ?: "",
                    external_id = it.externalId ?: "",
                    id = it.id ?: "",
                    updated_at = it.updatedAt ?: "",
                )
            } ?: emptyList()
        )
    }
}
