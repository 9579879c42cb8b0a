/*
 * Converts an optional list of product badge responses into badge domain models, copying id, color
 * and title per item and returning an empty list for null input.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.BadgeDom
import com.pelsavia.app.remote.models.responses.products.ProductBadgeResponse
import javax.inject.Inject

class BadgeMapper @Inject constructor(): Mapper<List<ProductBadgeResponse>?, List<BadgeDom>> {

    override fun map(src: List<ProductBadgeResponse>?) = src?.map { mapBadgeItem(it)}.orEmpty()

    private fun mapBadgeItem(src: ProductBadgeResponse) =
        BadgeDom(
            id = src.id,
            color = src.color,
            title = src.title
        )

}
