/*
 * Converts a confirmation order response into ConfirmationOrderDom by copying the scalar fields
 * with defaults and passing price, products, payment type and store to the injected mappers. A
 * null response still yields a complete object: each scalar falls back to 0, an empty string, 0f
 * or false, and each nested mapper is called with null.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper
import com.pelsavia.app.mappers.catalog.PriceMapper
import com.pelsavia.app.mappers.catalog.RelatedProductMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.remote.models.responses.order.ConfirmationOrderResponse
import javax.inject.Inject

class ConfirmationOrderMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val relatedProductMapper: RelatedProductMapper,
    private val infoCartOrderMapper: InfoCartOrderMapper,
    private val sizeProductMapper: SizeProductMapper,
) : ResultMapper<ConfirmationOrderResponse, ConfirmationOrderDom>() {

    /**
     * paymentType goes through mapDeliveryType of infoCartOrderMapper and store through
     * mapStoreItem of sizeProductMapper, so those mappers decide how a null part is handled.
     */
    override fun mapSuccessResult(src: ConfirmationOrderResponse?) =
        ConfirmationOrderDom(
            id = src?.id ?: 0,
            orderNumber = src?.order_number ?: "",
            status =src?.status ?: "",
            statusComment = src?.status_comment ?: "",
            orderConfirmationType = src?.order_confirmation_type ?: "",
            trackNumber = src?.track_number ?: "",
            userComment = src?.user_comment ?: "",
            price = priceMapper.map(src?.price),
            products = relatedProductMapper.map(src?.products),
            paymentType = infoCartOrderMapper.mapDeliveryType(src?.paymentType),
            storeId = src?.storeId ?: "",
            store = sizeProductMapper.mapStoreItem(src?.store),
            taxPrice = src?.taxPrice ?: 0f,
            isFirstFromThisClient = src?.isFirstFromThisClient ?: false,
        )
}
