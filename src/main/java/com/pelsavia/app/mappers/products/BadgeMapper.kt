/*
 * Copies id, title and color from a non-null product badge response into a BadgeDom, with no
 * defaults or conversion.
 */
package com.pelsavia.app.mappers.products

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.BadgeDom
import com.pelsavia.app.remote.models.responses.products.ProductBadgeResponse

import javax.inject.Inject

class BadgeMapper @Inject constructor() : Mapper<ProductBadgeResponse, BadgeDom> {
    override fun map(src: ProductBadgeResponse): BadgeDom {
        return BadgeDom(
            id = src.id,
            title = src.title,
            color = src.color
        )
    }
}
