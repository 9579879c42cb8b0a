/*
 * Maps a list of brand responses one by one through BrandMapper, keeping their order and size.
 */
package com.pelsavia.app.mappers.brands

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import javax.inject.Inject

class BrandsListMapper @Inject constructor(
    private val brandMapper: BrandMapper,
) : ResultMapper<List<BrandResponse>, List<BrandDom>>() {
    /**
     * A null list becomes an empty list rather than null.
     */
    override fun mapSuccessResult(src: List<BrandResponse>?): List<BrandDom> {
        return src?.map { response ->
            brandMapper.map(response)
        } ?: emptyList()
    }
}
