/*
 * Converts a favorites block response into its domain form, mapping each light product through the
 * injected ProductLightMapper.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.block.FavoriteBlockDom
import com.pelsavia.app.models.products.ContentDom
import com.pelsavia.app.remote.models.responses.block.FavoriteBlock

import javax.inject.Inject

class FavoriteBlockMapper @Inject constructor(
    private val productLightMapper: ProductLightMapper
) : Mapper<FavoriteBlock, FavoriteBlockDom> {
    override fun map(src: FavoriteBlock): FavoriteBlockDom {
        return FavoriteBlockDom(
            favoriteType = src.type,
            content = src.content?.name?.let {
                ContentDom(
                    type = src.type ?: "",
                    name = it,
                    expandable = false,
                    contentCategoryResponses = listOf(),
                    productLightResponses = src.content?.productLightItemResponses
                        ?.map { productLightMapper.map(it) }
                        ?: emptyList(),
                    deeplink = src.content?.deeplink,
                    lastCellTitle = src.content?.lastCellTitle
                )
            }
        )
    }
}
