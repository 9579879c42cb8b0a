/*
 * Builds an AppPaymentDom from a payment response, keeping only the last entry of merchant; a null
 * response, a null merchant or an empty merchant gives an empty string.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order.AppPaymentDom
import com.pelsavia.app.remote.models.responses.order.AppPaymentResponse
import javax.inject.Inject

class AppPaymentMapper @Inject constructor() : ResultMapper<AppPaymentResponse, AppPaymentDom>() {

    override fun mapSuccessResult(src: AppPaymentResponse?) =
        AppPaymentDom(
            src?.merchant?.lastOrNull() ?: ""
        )
}
