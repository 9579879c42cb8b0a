/*
 * Builds by hand the mapper instances the catalog tests need, with their dependencies. The single
 * productSizeMapper is reused directly by ProductLightMapper and inside RelatedProductMapper.
 */
package com.pelsavia.app.mappers

import com.pelsavia.app.mappers.brands.BrandMapper
import com.pelsavia.app.mappers.catalog.BadgeMapper
import com.pelsavia.app.mappers.catalog.HeightValueMapper
import com.pelsavia.app.mappers.catalog.ImageMapper
import com.pelsavia.app.mappers.catalog.ProductSizeMapper
import com.pelsavia.app.mappers.catalog.RelatedProductMapper
import com.pelsavia.app.mappers.catalog.SizeValueMapper
import com.pelsavia.app.mappers.other.ColorItemMapper
import com.pelsavia.app.mappers.products.ProductLightMapper

/** The mappers wired as Dagger wires them, for tests. */
object MapperGraph {
    val productSizeMapper = ProductSizeMapper(SizeValueMapper(), HeightValueMapper(SizeValueMapper()))

    /**
     * Two BadgeMapper classes exist: the products one, written out in full, goes to
     * ProductLightMapper, and the imported catalog one goes to RelatedProductMapper.
     */
    val productLightMapper = ProductLightMapper(
        BrandMapper(), ImageMapper(), ColorItemMapper(), com.pelsavia.app.mappers.products.BadgeMapper(),
        RelatedProductMapper(BadgeMapper(), productSizeMapper), productSizeMapper
    )
}
