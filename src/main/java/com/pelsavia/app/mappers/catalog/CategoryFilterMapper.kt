/*
 * Converts filter descriptions received from the server into the app's domain filter models. The
 * public map checks the response's runtime subtype and hands it to one private builder per kind.
 * Any subtype it does not recognise becomes an OtherFilter. Each builder substitutes a fixed id
 * for its kind and an empty title when the server omits them. Size, color, brand and
 * multiple-choice contents become mutable lists: sizes and brands go through injected mappers,
 * while colors, shops, ranges and choices are built inline.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.brands.BrandMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.OtherFilter
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.filters.content.NewShopContentDom
import com.pelsavia.app.models.filters.content.NewShopDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.remote.models.responses.filters.BrandCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.ColorCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.MultipleChoiceCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.NewShopCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.RangeCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.SizeCategoryFilterResponse

import javax.inject.Inject

/**
 * Size contents are mapped item by item through productSizeMapper, and brand contents through
 * brandMapper.
 */
class CategoryFilterMapper @Inject constructor(
    private val productSizeMapper: ProductSizeMapper,
    private val brandMapper: BrandMapper,
    private val sizeProductMapper: SizeProductMapper
) : Mapper<CategoryFilterResponse, CategoryFilterDom> {
    override fun map(src: CategoryFilterResponse): CategoryFilterDom {
        // A subtype without a branch here yields OtherFilter rather than an exception, so
        // supporting a new filter kind needs both a response subtype and a branch in this when.
        return when (src) {
            is NewShopCategoryFilterResponse -> mapNewShopFilter(src)
            is SizeCategoryFilterResponse -> mapSizeFilter(src)
            is RangeCategoryFilterResponse -> mapRangeFilter(src)
            is ColorCategoryFilterResponse -> mapColorFilter(src)
            is BrandCategoryFilterResponse -> mapBrandFilter(src)
            is MultipleChoiceCategoryFilterResponse -> mapMultipleChoiceFilter(src)
            else -> OtherFilter()
        }
    }

    private fun mapSizeFilter(src: SizeCategoryFilterResponse): CategoryFilterDom {
        return SizeCategoryFilterDom(
            id = src.id ?: "size",
            title = src.title ?: "",
            content = src.content.map { productSizeMapper.map(it) }.toMutableList()
        )
    }

    /**
     * The chosen bounds start equal to the full bounds, so a fresh filter selects the whole range:
     * min 100 and max 5000 give chosenMin 100 and chosenMax 5000. A missing bound becomes 0 in
     * both the limit and the chosen value. The extra button fields pass through without defaults.
     */
    private fun mapRangeFilter(src: RangeCategoryFilterResponse): CategoryFilterDom {
        return RangeCategoryFilterDom(
            id = src.id ?: "range",
            title = src.title ?: "",
            content = RangeContentDom(
                min = src.content.min ?: 0,
                max = src.content.max ?: 0,
                suffix = src.content.suffix ?: "",
                extraButtonTitle = src.content.extraButtonTitle,
                chosenMin = src.content.min ?: 0,
                chosenMax = src.content.max ?: 0,
                extraButtonChosen = src.content.extraButtonChosen
            )
        )
    }

    /**
     * Absent color ids, names and hex values become empty strings, a missing count becomes 0, and
     * drawBorder and disable default to false.
     */
    private fun mapColorFilter(src: ColorCategoryFilterResponse): CategoryFilterDom {
        return ColorCategoryFilterDom(
            id = src.id ?: "color",
            title = src.title ?: "",
            content = src.content.map { color ->
                ColorContentItemDom(
                    id = color.id ?: "",
                    title = color.name ?: "",
                    hex = color.hex ?: "",
                    drawBorder = color.drawBorder ?: false,
                    count = color.count ?: 0,
                    disable = color.disable ?: false
                )
            }.toMutableList()
        )
    }

    private fun mapBrandFilter(src: BrandCategoryFilterResponse): CategoryFilterDom {
        return BrandCategoryFilterDom(
            id = src.id ?: "brands",
            title = src.title ?: "",
            content = src.content.map { brandMapper.map(it) }.toMutableList()
        )
    }

    /**
     * A null shops list yields an empty list, while a missing online flag defaults to true, unlike
     * the false defaults used for the other flags in this mapper.
     */
    private fun mapNewShopFilter(src: NewShopCategoryFilterResponse): CategoryFilterDom {
        return NewShopCategoryFilterDom(
            id = src.id ?: "shops",
            title = src.title ?: "",
            content = NewShopContentDom(
                shops = src.content.shops?.map { shop ->
                    NewShopDom(
                        code = shop.code ?: "",
                        title = shop.title ?: ""
                    )
                } ?: emptyList(),
                online = src.content.online ?: true
            )
        )
    }

    /**
     * Item ids are converted to strings with toString, each title defaults to an empty string,
     * each count to 0 and disable to false.
     */
    private fun mapMultipleChoiceFilter(src: MultipleChoiceCategoryFilterResponse): CategoryFilterDom {
        return MultipleChoiceCategoryFilterDom(
            id = src.id ?: "multiple_choice",
            title = src.title ?: "",
            content = src.content.map { item ->
                MultipleChoiceContentItemDom(
                    id = item.id.toString(),
                    title = item.title ?: "",
                    count = item.count ?: 0,
                    disable = item.disable ?: false
                )
            }.toMutableList()
        )
    }
}
