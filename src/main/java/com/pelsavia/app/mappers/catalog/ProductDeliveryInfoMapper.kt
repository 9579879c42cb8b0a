/*
 * Maps a nullable delivery info response to its domain form. A missing id becomes 0 and a missing
 * description an empty string, which also applies when src itself is null.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ProductDeliveryInfoDom
import com.pelsavia.app.remote.models.responses.products.ProductDeliveryInfoResponse
import javax.inject.Inject

class ProductDeliveryInfoMapper @Inject constructor() :
    Mapper<ProductDeliveryInfoResponse?, ProductDeliveryInfoDom> {
    override fun map(src: ProductDeliveryInfoResponse?) = ProductDeliveryInfoDom(
        id = src?.id ?: 0,
        deliveryDescription = src?.deliveryDescription ?: ""
    )

}
