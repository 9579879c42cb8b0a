/*
 * Maps a nullable characteristic response to a name and content pair. Any missing value becomes an
 * empty string, and a null response gives two empty strings.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ProductCharacteristicDom
import com.pelsavia.app.remote.models.responses.products.ProductCharacteristicResponse
import javax.inject.Inject

class ProductCharacteristicMapper @Inject constructor() :
    Mapper<ProductCharacteristicResponse?, ProductCharacteristicDom> {
    override fun map(src: ProductCharacteristicResponse?) = ProductCharacteristicDom(
        name = src?.name ?: "",
        content = src?.content ?: ""
    )
}
