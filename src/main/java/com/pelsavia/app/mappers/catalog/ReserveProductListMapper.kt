/*
 * Turns a nullable list of reserve responses into ReserveDom objects, one per response in the same
 * order, and fills missing fields with defaults. mapReserveProduct builds each reserve: it hands
 * the store to SizeProductMapper.mapStoreItem and the nested product to mapProduct. mapProduct in
 * turn uses ProductSizeMapper for the size.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.products.ColorDom
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.models.products.ReserveProductDom
import com.pelsavia.app.remote.models.responses.map.ReserveProductResponse
import com.pelsavia.app.remote.models.responses.map.ReserveResponse
import javax.inject.Inject

class ReserveProductListMapper @Inject constructor(
    val relatedProductMapper: RelatedProductMapper,
    val sizeProductMapper: SizeProductMapper,
    private val productSizeMapper: ProductSizeMapper
) : ResultMapper<List<ReserveResponse>?, List<ReserveDom>>() {

    /**
     * A null list maps to an empty list rather than null.
     */
    override fun mapSuccessResult(src: List<ReserveResponse>?): List<ReserveDom> {
        return src?.map {
            mapReserveProduct(it)
        } ?: emptyList()
    }

    /**
     * A missing id defaults to 1, not 0, and a missing price becomes an empty string rather than
     * the "0" used for product prices. For example, a response with only status set gives id 1,
     * canBeCancelled false and every other string empty.
     */
    private fun mapReserveProduct(src: ReserveResponse?): ReserveDom {
        return ReserveDom(
            id = (src?.id ?: 1),
            reserveOrderNumber = src?.reserveOrderNumber ?: "",
            price = src?.price ?: "",
            storeId = src?.storeId ?: "",
            store = sizeProductMapper.mapStoreItem(src?.store),
            product = mapProduct(src?.product),
            creationDate = src?.creationDate ?: "",
            status = src?.status ?: "",
            canBeCancelled = src?.canBeCancelled ?: false,
            waitingTill = src?.waitingTill ?: ""
        )
    }

    /**
     * Unlike RelatedProductMapper, missing image fields become empty strings instead of staying
     * null, and a missing brand id becomes "" rather than "0". A missing productId defaults to 0.
     */
    private fun mapProduct(src: ReserveProductResponse?): ReserveProductDom {
        return ReserveProductDom(
            productId = (src?.productId ?: 0),
            name = src?.name ?: "",
            brand = BrandDom(
                id = src?.brand?.id ?: "",
                name = src?.brand?.name ?: "",
                0,
                false
            ),
            size = productSizeMapper.map(src?.size),
            color = ColorDom(
                hex = src?.color?.hex,
                title = src?.color?.title,
                image = src?.color?.image,
                drawBorder = src?.color?.drawBorder ?: false
            ),
            image = ImageDom(
                x1 = src?.image?.x1 ?: "",
                x2 = src?.image?.x2 ?: "",
                x3 = src?.image?.x3 ?: ""
            )
        )
    }
}
