/*
 * Converts a reserve response, with its store and its single product, into the reserve domain
 * model, giving a default to each missing value. Store mapping goes to
 * SizeProductMapper.mapStoreItem and product size to ProductSizeMapper.map, while mapProduct
 * builds brand, color and image inline.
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

class ReserveProductMapper @Inject constructor(
    val relatedProductMapper: RelatedProductMapper,
    val sizeProductMapper: SizeProductMapper,
    val productSizeMapper: ProductSizeMapper
) : ResultMapper<ReserveResponse, ReserveDom>() {
    /**
     * A missing id becomes 1, text fields become empty strings and canBeCancelled becomes false.
     * The store and product are passed on as they are, null included, so the nested mappers handle
     * their absence.
     */
    override fun mapSuccessResult(src: ReserveResponse?): ReserveDom = with(src) {
        ReserveDom(
            id = src?.id ?: 1,
            reserveOrderNumber = src?.reserveOrderNumber ?: "",
            price = src?.price ?: "",
            storeId = src?.storeId ?: "",
            store = sizeProductMapper.mapStoreItem(src?.store),
            product = mapProduct(src?.product),
            status = src?.status ?: "",
            creationDate = src?.creationDate ?: "",
            canBeCancelled = src?.canBeCancelled ?: false,
            waitingTill = src?.waitingTill ?: ""
        )
    }

    /**
     * A null product still yields a complete object: the id becomes 0, the name becomes empty, and
     * brand, color and image are built from empty parts.
     */
    private fun mapProduct(src: ReserveProductResponse?): ReserveProductDom = with(src) {
        ReserveProductDom(
            productId = src?.productId ?: 0,
            name = src?.name ?: "",
            brand = BrandDom(src?.brand?.id ?: "", src?.brand?.name ?: "", 0, false),
            size = productSizeMapper.map(src?.size),
            color = ColorDom(
                src?.color?.hex,
                src?.color?.title,
                src?.color?.image,
                src?.color?.drawBorder ?: false
            ),
            image = ImageDom(
                src?.image?.x1 ?: "",
                src?.image?.x2 ?: "",
                src?.image?.x3 ?: ""
            )
        )
    }
}
