/*
 * Parses a catalog listing with the app's own Gson into BaseResponse<CatalogListingResponse> and
 * maps it with CatalogListingResultMapper, built from the real mappers of MapperGraph. The single
 * test shows how the current sorting and current filters mark the available ones as chosen,
 * checked or ranged. It also shows what a filter type the mapper does not know becomes.
 */
package com.pelsavia.app.mappers.catalog

import by.kirich1409.result.Result
import com.google.gson.reflect.TypeToken
import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.mappers.MapperGraph
import com.pelsavia.app.mappers.brands.BrandMapper
import com.pelsavia.app.mappers.other.ColorMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.OtherFilter
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.catalog.CatalogListingResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** A listing's available filters take their chosen state from its current filters. */
class CatalogListingResultMapperTest {
    /**
     * The same Gson the NetworkModule gives the app, so the runtime type adapter parses
     * polymorphic parts as in the app.
     */
    private val gson = NetworkModule().run { provideGson(provideBlockRuntimeTypeAdapterFactory()) }
    private val mapper = CatalogListingResultMapper(
        CategoryItemMapper(ColorMapper()), MapperGraph.productLightMapper, FactoidMapper(ImageMapper()),
        ProductLookBlockMapper(MapperGraph.productLightMapper, ImageMapper()), BlockMapper(ImageMapper(), MapperGraph.productLightMapper),
        CategoryFilterMapper(MapperGraph.productSizeMapper, BrandMapper(), SizeProductMapper()), CategorySortingMapper()
    )

    private fun map(json: String): CatalogListingDom {
        // The anonymous TypeToken keeps the generic argument, so Gson builds
        // CatalogListingResponse inside the envelope.
        val envelope: BaseResponse<CatalogListingResponse> =
            gson.fromJson(json, object : TypeToken<BaseResponse<CatalogListingResponse>>() {}.type)
        // If the mapper returned a failure, the cast throws ClassCastException and the test fails
        // there.
        return (mapper.map(Result.Success.Value(envelope)) as Result.Success).value
    }

    @Test
    fun availableFiltersAndSortingsAreMarkedFromTheCurrentOnes() {
        // The current sorting "new" matches the second of two sortings. Blue is the current
        // colour. The current brand filter has another id than the available one. Price narrows
        // 100..900 to 200..500. No shops filter is current, and "weird" is an unknown type.
        val listing = map(
            """{"response":{"title":"Обувь","total_products":3,"products":[],
              "available_sorting":[{"id":"price","title":"Цена"},{"id":"new","title":"Новинки"}],
              "current_sorting":"new",
              "available_filters":[
                {"id":"color","type":"color","content":[{"id":"red"},{"id":"blue"}]},
                {"id":"brand_a","type":"brands","content":[{"id":"1"},{"id":"2"}]},
                {"id":"price","type":"range","content":{"min":100,"max":900}},
                {"id":"shops","type":"shops","content":{"shops":[{"code":"A"}],"online":false}},
                {"id":"x","type":"weird"}],
              "current_filters":[
                {"id":"color","type":"color","content":[{"id":"blue"}]},
                {"id":"brand_b","type":"brands","content":[{"id":"1"}]},
                {"id":"price","type":"range","content":{"min":200,"max":500}}]}}"""
        )
        assertEquals(listOf(false, true), listing.availableSortings!!.map { it.chosen })

        // List destructuring relies on the mapper keeping the available filters in their JSON
        // order.
        val (color, brand, range, shops, other) = listing.availableFilters
        assertEquals(listOf(false, true), (color as ColorCategoryFilterDom).content.map { it.checked })
        // brand_b does not match brand_a, so brand "1" stays unchecked although both filters list
        // it.
        assertEquals("a brand filter matches by its own id", listOf(false, false), (brand as BrandCategoryFilterDom).content.map { it.checked })
        assertEquals(200 to 500, (range as RangeCategoryFilterDom).content.run { chosenMin to chosenMax })
        (shops as NewShopCategoryFilterDom).content.run {
            assertEquals(listOf(false), this.shops.map { it.checked })
            // online comes out true here although the available shops filter says false.
            assertEquals("online is on without a current shop filter", true, online)
        }
        assertEquals(OtherFilter::class, other::class)
        // total_products is taken as given (3), even with an empty products array.
        assertEquals(3, listing.totalProducts)
    }
}
