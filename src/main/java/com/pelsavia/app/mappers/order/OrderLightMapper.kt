/*
 * Turns a list of light order responses into OrderLightDom values, putting an empty string, zero
 * or false in place of each missing field. mapSuccessResult hands each element to mapOrderLight,
 * which sends product entries to ProductLightMapper and the payment type to mapPayType. mapPayType
 * is public because OrderMapper reuses it, so both order shapes default payment data the same way.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.cart.DiscountModel
import com.pelsavia.app.models.cart.PaymentTypeDom
import com.pelsavia.app.models.order.OrderLightDom
import com.pelsavia.app.remote.models.responses.cart.PayTypeResponse
import com.pelsavia.app.remote.models.responses.order.OrderLightResponse
import javax.inject.Inject

class OrderLightMapper @Inject constructor(
    private val productLightMapper: ProductLightMapper
) : ResultMapper<List<OrderLightResponse>, List<OrderLightDom>>() {

    /**
     * A null list gives an empty list; otherwise the output has one OrderLightDom per input
     * element, in the same order.
     */
    override fun mapSuccessResult(src: List<OrderLightResponse>?): List<OrderLightDom> =
        src?.map { this.mapOrderLight(it) } ?: listOf()

    /**
     * For a null src, the result has id 0, finalPrice 0, taxPrice 0f, empty strings, false flags,
     * an empty product list and a blank payment type.
     */
    private fun mapOrderLight(src: OrderLightResponse?): OrderLightDom = OrderLightDom(
        id = src?.id ?: 0,
        orderNumber = src?.orderNumber ?: "",
        creationDate = src?.creationDate ?: "",
        statusDate = src?.statusDate ?: "",
        status = src?.status ?: "",
        deliveryType = src?.deliveryType ?: "",
        paymentType = mapPayType(src?.paymentType),
        finalPrice = src?.finalPrice ?: 0,
        products = src?.products?.map {
            // Each product is mapped on its own, so the products list keeps the size of the
            // response list.
            productLightMapper.map(it)
        } ?: listOf(),
        isPaid = src?.isPaid ?: false,
        trackNumber = src?.trackNumber ?: "",
        trackUrl = src?.trackUrl ?: "",
        canBeCancelled = src?.canBeCancelled ?: false,
        taxPrice = src?.taxPrice ?: 0f,
        isFirstFromThisClient = src?.isFirstFromThisClient ?: false
    )

    /**
     * A null payment type, or a null discount inside it, still gives a PaymentTypeDom whose
     * DiscountModel has an empty label and description.
     */
    fun mapPayType(src: PayTypeResponse?) = PaymentTypeDom(
        id = src?.id ?: "",
        name = src?.name ?: "",
        discount = DiscountModel(
            label = src?.discount?.label ?: "",
            description = src?.discount?.description ?: ""
        )
    )
}
