/*
 * Converts functional block responses into domain blocks. A missing type becomes an empty string,
 * and within each item a missing id becomes 0 and a missing title or subtitle becomes an empty
 * string.
 */
package com.pelsavia.app.mappers.home

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.home.FunctionalBlockDataDom
import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.remote.models.responses.functionalBlocks.FunctionalBlockResponse

import javax.inject.Inject

class FunctionalBlockMapper @Inject constructor() : ResultMapper<List<FunctionalBlockResponse>, List<FunctionalBlockDom>>() {
    override fun mapSuccessResult(src: List<FunctionalBlockResponse>?): List<FunctionalBlockDom> {
        // A null list gives an empty list. Each block's data list is mapped item by item and keeps
        // its count and order.
        return src?.map { functionalBlock ->
            FunctionalBlockDom(
                type = functionalBlock.type.orEmpty(),
                data = functionalBlock.data.map { data ->
                    FunctionalBlockDataDom(
                        id = data.id ?: 0,
                        title = data.title.orEmpty(),
                        subtitle = data.subtitle.orEmpty(),
                    )
                }
            )
        } ?: emptyList()
    }
}
