/*
 * Turns a positioned factoid response into a domain factoid, with repeatAfter defaulting to 0 and
 * the title copied as is. The icon is passed through ImageMapper, which produces an empty image
 * for a null icon.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.block.FactoidBlockDom
import com.pelsavia.app.models.catalog.FactoidDom
import com.pelsavia.app.remote.models.responses.catalog.PositionedFactoidItemResponse

import javax.inject.Inject

class FactoidMapper @Inject constructor(
    private val imageMapper: ImageMapper
) : Mapper<PositionedFactoidItemResponse, FactoidDom> {
    override fun map(src: PositionedFactoidItemResponse): FactoidDom {
        return FactoidDom(
            repeatAfter = src.repeatAfter ?: 0,
            factoid = FactoidBlockDom(
                title = src.factoid.title,
                image = imageMapper.map(src.factoid.icon),
            )
        )
    }
}
