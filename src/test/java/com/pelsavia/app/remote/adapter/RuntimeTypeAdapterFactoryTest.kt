/*
 * Checks that the app's Gson picks a subclass from each object's "type" label for home blocks,
 * filters, catalog blocks and saved domain filters. An unknown label parses as the base class
 * instead of failing the read. The home blocks also go through HomeMapper and its stored JSON form
 * and back, showing which types survive the round trip. parse passes an anonymous TypeToken so
 * Gson sees the full generic list type.
 */
package com.pelsavia.app.remote.adapter

import by.kirich1409.result.Result
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.mappers.MapperGraph
import com.pelsavia.app.mappers.catalog.CategoryItemMapper
import com.pelsavia.app.mappers.catalog.ContentCategoryMapper
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.mappers.other.ColorMapper
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.models.home.content.BannerContentDom
import com.pelsavia.app.models.home.content.FactoidContentDom
import com.pelsavia.app.models.home.content.HitsContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.block.BannerBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.Block
import com.pelsavia.app.remote.models.responses.block.LookBlockItemResponse
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.ColorCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.NewShopCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.RangeCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.item.BannerResponse
import com.pelsavia.app.remote.models.responses.home.item.FactoidResponse
import com.pelsavia.app.remote.models.responses.home.item.HitsResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's Gson, as NetworkModule builds it, choosing subtypes by their "type" label. */
class RuntimeTypeAdapterFactoryTest {
    /**
     * Built through the same provider chain that NetworkModule gives the app.
     */
    private val gson = NetworkModule().run { provideGson(provideBlockRuntimeTypeAdapterFactory()) }

    /**
     * The reified T is captured in a TypeToken subclass, so Gson gets List<ContentBlockResponse>
     * and not a raw List.
     */
    private inline fun <reified T> parse(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    @Test
    fun homeBlocksAreParsedByTypeMappedAndRestoredFromTheirStoredForm() {
        val blocks = parse<List<ContentBlockResponse>>(
            """[{"id":"1","type":"factoid","content":{"title":"Sale","icon":{"x1":"a.png"}}},
               {"type":"seo","content":"unknown to the app"},
               {"type":"banner","content":[{"id":"b","promotion_name":"p"}]},
               {"type":"hits","content":{"name":"Hits","products":[]}}]"""
        )
        // "seo" is unknown, so it parses as the base ContentBlockResponse even though its content
        // is a plain string.
        assertEquals(
            listOf(FactoidResponse::class, ContentBlockResponse::class, BannerResponse::class, HitsResponse::class),
            blocks.map { it::class }
        )
        // The label stays readable in type after the subtype has been chosen.
        assertEquals("factoid", blocks[0].type)

        val mapper = HomeMapper(ContentCategoryMapper(), MapperGraph.productLightMapper, CategoryItemMapper(ColorMapper()), gson)
        val content = (mapper.map(Result.Success.Value(BaseResponse(blocks, null, null))) as Result.Success).value
        // The four blocks map to three domain items: the unknown "seo" block has no domain
        // counterpart.
        assertEquals(listOf(FactoidContentDom::class, BannerContentDom::class, HitsContentDom::class), content.map { it::class })

        // "hits" has no domain label, so it comes back as the base block rather than failing the read.
        val restored = mapper.mapContentFromJson(mapper.mapContentToJson(content))!!.toList()
        assertEquals(listOf(FactoidContentDom::class, BannerContentDom::class, HomeContentDom::class), restored.map { it::class })
        // The hits entry comes back as the base type, so only the first two are compared for
        // equality.
        assertEquals(content.take(2), restored.take(2))
        // Even the base-typed entry keeps its "hits" label.
        assertEquals(listOf("factoid", "banner", "hits"), restored.map { it.type })
    }

    @Test
    fun filtersAndCatalogBlocksArePickedByTheirLabel() {
        val filters = parse<List<CategoryFilterResponse>>(
            """[{"id":"price","type":"range","content":{"min":1,"max":9}},
               {"type":"color","content":[{"id":"red"}]},
               {"type":"shops","content":{"online":false}},
               {"type":"new_kind"}]"""
        )
        // "new_kind" is unknown and falls back to the base CategoryFilterResponse, so the rest of
        // the list still parses.
        assertEquals(
            listOf(RangeCategoryFilterResponse::class, ColorCategoryFilterResponse::class,
                NewShopCategoryFilterResponse::class, CategoryFilterResponse::class),
            filters.map { it::class }
        )
        // Content is read into the subtype's own fields, so the range's max is 9.
        assertEquals(9, (filters[0] as RangeCategoryFilterResponse).content.max)

        val blocks = parse<List<Block>>("""[{"type":"looks"},{"type":"banner"},{"type":"other"}]""")
        // "looks" and "banner" pick their subtypes, while "other" stays a plain Block.
        assertEquals(listOf(LookBlockItemResponse::class, BannerBlockItemResponse::class, Block::class), blocks.map { it::class })
    }

    @Test
    fun savedDomainFiltersKeepTheirOwnTypeAndComeBackAsTheirSubtype() {
        val saved: List<CategoryFilterDom> = listOf(
            ColorCategoryFilterDom("color", "Цвет", mutableListOf(ColorContentItemDom("red", "Red", "#f00", false, 2, false, true))),
            RangeCategoryFilterDom("price", "Цена", RangeContentDom(1, 9, "₽", chosenMin = 3, chosenMax = 5))
        )
        val json = gson.toJson(saved, object : TypeToken<List<CategoryFilterDom>>() {}.type)
        // Domain filters are written with their own labels, "Color" and "Range", not the response
        // labels "color" and "range".
        assertEquals(listOf("Color", "Range"), JsonParser.parseString(json).asJsonArray.map { it.asJsonObject["type"].asString })

        val back = parse<List<CategoryFilterDom>>(json)
        assertEquals(listOf(ColorCategoryFilterDom::class, RangeCategoryFilterDom::class), back.map { it::class })
        // Fields that exist only on a subtype, such as checked and chosenMax, come back intact.
        assertEquals(true, (back[0] as ColorCategoryFilterDom).content.single().checked)
        assertEquals(5, (back[1] as RangeCategoryFilterDom).content.chosenMax)
    }
}
