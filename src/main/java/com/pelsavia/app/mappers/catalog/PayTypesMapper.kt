/*
 * Converts payment type responses into PayTypesDom items, one per element and in the same order. A
 * missing id or name becomes an empty string, and a DiscountModel is always created.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cart.DiscountModel
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.remote.models.responses.cart.PayTypeResponse

import javax.inject.Inject

class PayTypesMapper @Inject constructor() :
    ResultMapper<List<PayTypeResponse>?, List<PayTypesDom>?>() {
    override fun mapSuccessResult(src: List<PayTypeResponse>?): List<PayTypesDom>? {
        // A null list yields an empty list, not null.
        return src?.map { item ->
            PayTypesDom(
                item.id ?: "",
                item.name ?: "",
                DiscountModel(item.discount?.label ?: "", item.discount?.description ?: "")
            )
        } ?: emptyList()
    }
}
