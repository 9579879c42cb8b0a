/*
 * Builds a full OrderDom from one OrderResponse, holding no state of its own. Plain fields fall
 * back to empty strings, zero or false. Nested parts go to injected mappers: price to PriceMapper,
 * products to ProductLightMapper, the delivery address to AuthorizationMapper.mapSavedAddress,
 * pickup data to InfoCartOrderMapper.mapPickupPoint, payment type to OrderLightMapper.mapPayType
 * and customer to CustomerMapper.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper
import com.pelsavia.app.mappers.catalog.PriceMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.order.OrderDeliveryDataDom
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.remote.models.responses.order.OrderResponse
import javax.inject.Inject

class OrderMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val productLightMapper: ProductLightMapper,
    private val authorizationMapper: AuthorizationMapper,
    private val infoCartOrderMapper: InfoCartOrderMapper,
    private val orderLightMapper: OrderLightMapper,
    private val customerMapper: CustomerMapper
) : ResultMapper<OrderResponse, OrderDom>() {

    /**
     * Even a null src gives a complete OrderDom. The delivery object is always built, with empty
     * dateSlot, timeSlot and serviceId when delivery is missing. The nested mappers get null in
     * that case, and those fields are whatever they return.
     */
    override fun mapSuccessResult(src: OrderResponse?): OrderDom = OrderDom(
        id = src?.id ?: 0,
        orderNumber = src?.orderNumber ?: "",
        creationDate = src?.creationDate ?: "",
        statusDate = src?.statusDate ?: "",
        deliveryType = src?.deliveryType ?: "",
        status = src?.status ?: "",
        statusComment = src?.statusComment ?: "",
        userComment = src?.userComment ?: "",
        price = priceMapper.map(src?.price),
        products = src?.products?.map {
            // A null products list becomes an empty list; otherwise each item maps one to one.
            productLightMapper.map(it)
        } ?: listOf(),
        delivery = OrderDeliveryDataDom(
            dateSlot = src?.delivery?.dateSlot ?: "",
            timeSlot = src?.delivery?.timeSlot ?: "",
            address = authorizationMapper.mapSavedAddress(src?.delivery?.address),
            serviceId = src?.delivery?.serviceId ?: ""
        ),
        pickupData = infoCartOrderMapper.mapPickupPoint(src?.pickupData),
        pickupInfo = src?.pickupInfo ?: "",
        paymentType = orderLightMapper.mapPayType(src?.paymentType),
        isPaid = src?.isPaid ?: false,
        isNeedGiftWrapping = src?.isNeedGiftWrapping ?: false,
        orderConfirmationType = src?.orderConfirmationType ?: "",
        customer = customerMapper.map(src?.customer),
        trackUrl = src?.trackUrl ?: "",
        trackNumber = src?.trackNumber ?: "",
        canBeCancelled = src?.canBeCancelled ?: false
    )
}
