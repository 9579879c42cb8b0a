/*
 * Builds a ColorDom from a product color response that may be null, copying hex, title and image
 * and treating a missing drawBorder as false.
 */
package com.pelsavia.app.mappers.other

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ColorDom
import com.pelsavia.app.remote.models.responses.products.ProductColorResponse

import javax.inject.Inject

class ColorItemMapper @Inject constructor() : Mapper<ProductColorResponse?, ColorDom> {
    override fun map(src: ProductColorResponse?): ColorDom {
        // A null response falls through to a ColorDom with null text fields and no border.
        return src?.run {
            ColorDom(
                hex,  title,  image,
                drawBorder ?: false
            )
        } ?: run { ColorDom(null, null, null, false) }
    }
}
