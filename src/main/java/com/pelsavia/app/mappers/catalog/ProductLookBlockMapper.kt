/*
 * Turns a look item response into a ProductLookDom. Its images go through ImageMapper and its
 * products through ProductLightMapper.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.products.ProductLookDom
import com.pelsavia.app.remote.models.responses.products.ProductLookItemResponse
import javax.inject.Inject

class ProductLookBlockMapper @Inject constructor(
    private val productLightMapper: ProductLightMapper,
    private val imageMapper: ImageMapper,
) : Mapper<ProductLookItemResponse, ProductLookDom> {

    /**
     * src must be non-null. Null image or product lists become empty lists, a null id becomes 0,
     * and title is copied unchanged.
     */
    override fun map(src: ProductLookItemResponse): ProductLookDom {
        return ProductLookDom(
            id = src.id ?: 0,
            title = src.title,
            images = (src.images ?: emptyList()).map { imageMapper.map(it) },
            products = (src.products ?: emptyList()).map { productLightMapper.map(it) },
        )
    }
}
