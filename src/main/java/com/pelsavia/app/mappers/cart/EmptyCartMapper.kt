/*
 * Builds the content blocks shown for an empty cart from server blocks. Hit blocks and
 * special-for-you blocks are kept, each with its product list mapped through ProductLightMapper,
 * and every other block type is dropped. The output keeps the input order.
 */
package com.pelsavia.app.mappers.cart

import com.google.gson.Gson
import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.home.HitsItemDom
import com.pelsavia.app.models.home.SpecialForYouItemDom
import com.pelsavia.app.models.home.content.HitsCartContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.SpecialForYouCartContentDom
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse
import com.pelsavia.app.remote.models.responses.home.SpecialForYouItemResponse
import com.pelsavia.app.remote.models.responses.home.item.HitsCartResponse
import com.pelsavia.app.remote.models.responses.home.item.SpecialForYouCartResponse
import javax.inject.Inject

class EmptyCartMapper @Inject constructor(
    private val productLightMapper: ProductLightMapper,
    val gson: Gson,
) : ResultMapper<List<ContentBlockResponse>, ArrayList<HomeContentDom>>() {
    /**
     * Any other block is first mapped to a marker of type "unknown" and then removed by the
     * filter; for example, blocks [hits, other, special] give two items, hits then special. A null
     * source gives an empty list.
     */
    override fun mapSuccessResult(src: List<ContentBlockResponse>?): ArrayList<HomeContentDom> {
        return ArrayList<HomeContentDom>().apply {
            addAll(
                src?.map { contentBlockResponse ->
                    when (contentBlockResponse) {
                        is HitsCartResponse -> HitsCartContentDom(
                            mapHits(contentBlockResponse.content)
                        )

                        is SpecialForYouCartResponse -> SpecialForYouCartContentDom(
                            mapSpecialForYou(contentBlockResponse.content)
                        )

                        else -> HomeContentDom("unknown")
                    }
                }?.filter { homeContentDom ->
                    homeContentDom.type != "unknown"
                }.orEmpty(),
            )
        }
    }

    /**
     * Missing text fields become empty strings and a missing product list becomes an empty list.
     */
    private fun mapHits(content: HitsItemResponse): HitsItemDom {
        return HitsItemDom(
            name = content.name.orEmpty(),
            deeplink = content.deeplink.orEmpty(),
            lastCellTitle = content.lastCellTitle.orEmpty(),
            products = content.products?.map { productLightMapper.map(it) }.orEmpty(),
        )
    }

    /**
     * Uses the same defaults as mapHits but builds the special-for-you item.
     */
    private fun mapSpecialForYou(content: SpecialForYouItemResponse): SpecialForYouItemDom {
        return SpecialForYouItemDom(
            name = content.name.orEmpty(),
            deeplink = content.deeplink.orEmpty(),
            lastCellTitle = content.lastCellTitle.orEmpty(),
            products = content.products?.map { productLightMapper.map(it) }.orEmpty(),
        )
    }
}
