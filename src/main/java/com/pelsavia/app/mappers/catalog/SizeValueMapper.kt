/*
 * Converts one size value from the product size response to its domain form. A missing type, value
 * or country each becomes an empty string, so the domain object holds no nulls.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.remote.models.responses.products.ProductSizeResponse

import javax.inject.Inject

class SizeValueMapper @Inject constructor() :
    Mapper<ProductSizeResponse.SizeValueResponse, ProductSizeDom.SizeValueDom> {
    override fun map(src: ProductSizeResponse.SizeValueResponse): ProductSizeDom.SizeValueDom =
        ProductSizeDom.SizeValueDom(
            type = src.type ?: "",
            value = src.value ?: "",
            country = src.country ?: ""
        )
}
