/*
 * Converts a brand response into a domain brand, filling missing fields with defaults.
 */
package com.pelsavia.app.mappers.brands

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import javax.inject.Inject

class BrandMapper @Inject constructor() : Mapper<BrandResponse?, BrandDom> {
    override fun map(src: BrandResponse?): BrandDom {
        // A null source gives a placeholder with no name and count -1, while a present source with
        // a missing count gets 0 and a missing disable flag gets false.
        return if (src == null) {
            BrandDom(
                "0L",
                null,
                -1,
                disable = false,
            )
        } else {
            BrandDom(
                id = src.id ?: " 0L",
                name = src.name,
                count = src.count ?: 0,
                disable = src.disable ?: false,
            )
        }
    }
}
