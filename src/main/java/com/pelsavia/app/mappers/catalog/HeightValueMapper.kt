/*
 * Builds the height entry of a product size from a server size response, mapping its nested size
 * values through the injected SizeValueMapper. A null list of size values becomes empty and a
 * missing id becomes "-1". A missing product code becomes an empty string and a missing stock flag
 * becomes false.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.remote.models.responses.products.ProductSizeResponse

import javax.inject.Inject

class HeightValueMapper @Inject constructor(
    private val sizeMapper: SizeValueMapper
) : Mapper<ProductSizeResponse, ProductSizeDom.HeightValueDom> {
    override fun map(src: ProductSizeResponse): ProductSizeDom.HeightValueDom {
        return ProductSizeDom.HeightValueDom(
            id = src.id ?: "-1",
            sizeValues = src.sizeValues?.map { sizeMapper.map(it) } ?: emptyList(),
            outOfStock = src.outOfStock ?: false,
            productCode = src.productCode ?: ""
        )
    }
}
